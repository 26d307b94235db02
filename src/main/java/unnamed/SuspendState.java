package unnamed;

/** A value a suspended resume keeps across its suspension point (SuspendingContinuation.state). */
public interface SuspendState {
}
