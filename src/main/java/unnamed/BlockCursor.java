package unnamed;

/** The iterator over a BlockBuffer's operations: the current index and its argument offsets. */
public final class BlockCursor {
    public final AbstractBuffer buffer;
    public int index;
    public int intOffset;
    public int objectOffset;

    public BlockCursor(BlockBuffer buffer) {
        this.buffer = buffer;
    }
}
