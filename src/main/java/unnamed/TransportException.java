package unnamed;

/** A gRPC status as an exception (gRPC's StatusException). */
public final class TransportException extends Exception {
    public final CallStatus status;

    public TransportException(CallStatus status) {
        super(status.description == null ? status.codeName : status.codeName + ": " + status.description);
        this.status = status;
    }
}
