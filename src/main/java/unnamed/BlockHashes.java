package unnamed;

/** The error context of a change list: the composition trace of a failed operation. */
public interface BlockHashes {
    String trace(TraceInfo failed, SymbolProcessor slots);
}
