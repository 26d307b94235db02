package unnamed;

/** The sync-now row's click (a bound function reference) under the name ComposableLambdaWrapper uses. */
public interface SyncCallback extends ActionCallback {
}
