package unnamed;

/** Firebase's DelegatingScheduledFuture.Completer: completes a scheduled future with a value or a failure. */
public interface CompletionSource {
    void set(Object value);

    void setException(Throwable failure);
}
