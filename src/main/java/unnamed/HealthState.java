/*
 * Pairs a connectivity state with the status that explains it. The two factories enforce a rule:
 * TRANSIENT_FAILURE goes with a non-OK status, and every other state goes with OK. The public
 * constructor accepts any pair. Equality and hashing use both fields, and the string form shows
 * the status only when it is not OK.
 */
package unnamed;

/** A connectivity state with the status that explains a failure (gRPC's ConnectivityStateInfo). */
public final class HealthState {
    public final ConnectivityState state;
    public final CallStatus status;

    public HealthState(ConnectivityState state, CallStatus status) {
        this.state = state;
        this.status = status;
    }

    /** A state other than TRANSIENT_FAILURE, with an OK status. */
    public static HealthState forState(ConnectivityState state) {
        if (state == ConnectivityState.TRANSIENT_FAILURE) {
            throw new IllegalArgumentException("state is TRANSIENT_ERROR. Use forError() instead");
        }
        return new HealthState(state, CallStatus.OK);
    }

    public static HealthState forError(CallStatus status) {
        // This keeps each failure built here tied to a non-OK status, so its string form always
        // carries that status.
        if (status.isOk()) {
            throw new IllegalArgumentException("The error status must not be OK");
        }
        return new HealthState(ConnectivityState.TRANSIENT_FAILURE, status);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof HealthState)) {
            return false;
        }
        HealthState that = (HealthState) other;
        return this.state == that.state && this.status.equals(that.status);
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes keeps equal objects' hashes equal, because equals compares the
        // same two fields.
        return this.state.hashCode() ^ this.status.hashCode();
    }

    @Override
    public final String toString() {
        // For example, READY with OK prints READY, while a failure prints its state followed by
        // the status in parentheses.
        return this.status.isOk() ? this.state.toString() : this.state + "(" + this.status + ")";
    }
}
