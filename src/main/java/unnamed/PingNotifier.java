/*
 * A Runnable handed to an executor to report one ping outcome to one callback.
 */
package unnamed;

/** Tells a ping callback how its ping ended: a failure, or the round-trip time. */
public final class PingNotifier implements Runnable {
    private final KeepAlivePingCallback callback;
    private final TransportException failure;
    private final long roundTripNanos;

    public PingNotifier(KeepAlivePingCallback callback, TransportException failure) {
        this.callback = callback;
        this.failure = failure;
        // Failure notifier: the round-trip time is unused and set to zero.
        this.roundTripNanos = 0L;
    }

    public PingNotifier(KeepAlivePingCallback callback, long roundTripNanos) {
        this.callback = callback;
        this.failure = null;
        this.roundTripNanos = roundTripNanos;
    }

    @Override
    public final void run() {
        // A non-null failure calls onFailure; the success constructor sets failure to null, so it
        // always reaches onSuccess.
        if (this.failure != null) {
            this.callback.onFailure(this.failure);
        } else {
            this.callback.onSuccess(this.roundTripNanos);
        }
    }
}
