/*
 * A subscriber that never asks to be retried and, on any error, cancels the ErrorAction it was
 * built with, ignoring the throwable.
 */
package unnamed;

public final class CancelOnErrorHandler extends ErrorAwareSubscriber {
    public final ErrorAction callback;

    public CancelOnErrorHandler(ErrorAction callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final void onError(Throwable throwable) {
        this.callback.cancel();
    }
}
