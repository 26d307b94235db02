/*
 * Represents a call outcome as an immutable code, name and optional description. withDescription
 * returns a new status with the same code, and asException wraps a status in a TransportException.
 * Only code 0 counts as success.
 */
package unnamed;

/** The outcome of a gRPC call or transport: a code with an optional description (gRPC's Status). */
public final class CallStatus {
    public static final CallStatus OK = new CallStatus(0, "OK", null);
    public static final CallStatus UNAVAILABLE = new CallStatus(14, "UNAVAILABLE", null);

    public final int code;
    public final String codeName;
    public final String description;

    private CallStatus(int code, String codeName, String description) {
        this.code = code;
        this.codeName = codeName;
        this.description = description;
    }

    /**
     * Returns a new instance, so shared constants such as OK keep their null description.
     */
    public final CallStatus withDescription(String description) {
        return new CallStatus(this.code, this.codeName, description);
    }

    public final boolean isOk() {
        return this.code == 0;
    }

    public final TransportException asException() {
        return new TransportException(this);
    }

    @Override
    public final String toString() {
        return "Status{code=" + this.codeName + ", description=" + this.description + "}";
    }
}
