package unnamed;

/** The operation a change list was executing, and where, for an error's trace. */
public final class TraceInfo {
    public final Block block;
    public final int index;
    public final int intOffset;
    public final int objectOffset;

    public TraceInfo(Block block, int index, int intOffset, int objectOffset) {
        this.block = block;
        this.index = index;
        this.intOffset = intOffset;
        this.objectOffset = objectOffset;
    }

    @Override
    public String toString() {
        return block.getClass().getName() + " at operation " + index;
    }
}
