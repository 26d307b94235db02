package unnamed;

/** The dashboard's summary, handed on unread by TransactionsSuspendLambda kind 1. */
public final class Summary {
}
