/*
 * Reports a failed exchange-rate refresh to the error reporter, filed under the EXCHANGE_RATES
 * area with the action name refresh.
 */
package unnamed;

/** Reports a failure: kind 20 a failed exchange-rate fetch, to the error reporter. */
public final class ErrorCallback implements Callback {
    public final Object target;
    public final byte kind;

    public ErrorCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object failure) {
        Exception e = (Exception) failure;
        // An HTTP failure passes its status code, and any other exception passes 0.
        int code = e instanceof HttpStatusException ? ((HttpStatusException) e).getCode() : 0;
        ((ErrorReporter) target).reportException(e, ErrorArea.EXCHANGE_RATES, "refresh", code);
        return kotlin.Unit.INSTANCE;
    }
}
