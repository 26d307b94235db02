package unnamed;

/** The base of the Compose runtime's operation list (OperationsDebugStringFormattable). */
public abstract class AbstractBuffer {
}
