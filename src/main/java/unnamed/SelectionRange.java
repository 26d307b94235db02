package unnamed;

/** TextRange: a selection or composition range, start and end packed as start << 32 | end. */
public final class SelectionRange {
    /** The empty range at 0, packed. */
    public static final long ZERO = 0L;
    /** Read where the decompiled code touches the companion object; carries no value. */
    public static final int DEFAULT = 0;
    public static final int COMPANION_MARKER = 0;

    public final long packedValue;

    public SelectionRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static String describe(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionRange && ((SelectionRange) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return describe(packedValue);
    }
}
