package unnamed;

/** Told of each result (CountingRecorder). */
public abstract class ResultObserver {
    public abstract void onResult(ResultEvent event);
}
