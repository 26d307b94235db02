package unnamed;

/** A subscriber told of errors, that says whether a failed call may be retried. */
public abstract class ErrorAwareSubscriber {
    public abstract boolean isRetryable();

    public abstract void onError(Throwable throwable);
}
