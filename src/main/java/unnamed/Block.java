package unnamed;

/**
 * An operation of the Compose runtime's change list: how many int and object arguments it takes
 * from the buffer, and what it does when the buffer is executed.
 */
public abstract class Block {
    public final int intArgs;
    public final int objectArgs;

    protected Block(int intArgs, int objectArgs) {
        this.intArgs = intArgs;
        this.objectArgs = objectArgs;
    }

    public abstract void execute(BlockCursor cursor, WriteContext applier, SymbolProcessor slots,
            SourceText rememberManager, BlockHashes errorContext);

    /** What a failure of this operation at the cursor is reported with. */
    public TraceInfo traceInfo(BlockCursor cursor) {
        return new TraceInfo(this, cursor.index, cursor.intOffset, cursor.objectOffset);
    }
}
