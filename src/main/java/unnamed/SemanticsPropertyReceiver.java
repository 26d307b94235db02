package unnamed;

/** SemanticsPropertyReceiver. */
public interface SemanticsPropertyReceiver extends PropertyScope {
}
