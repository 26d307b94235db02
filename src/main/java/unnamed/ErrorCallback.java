package unnamed;

/**
 * Error callbacks, picked by kind: 20 reports a failed exchange-rate refresh (the stored rates stay
 * in use).
 */
public final class ErrorCallback implements Callback {
    public final Object target;
    public final byte kind;

    public ErrorCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        Throwable failure = (Throwable) error;
        ((ErrorReporter) target).reportException(failure instanceof Exception ? (Exception) failure : new RuntimeException(failure),
                ErrorArea.EXCHANGE_RATES, "refresh_rates", 0);
        return kotlin.Unit.INSTANCE;
    }
}
