package unnamed;

/** Packed offsets and text ranges. */
public final class Offsets {
    /** Offset.Unspecified: (NaN, NaN). */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;
    /** Offset.Zero's coordinates. */
    public static final int ZERO_INT = 0;

    private Offsets() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** A text range start..end packed as start << 32 | end. */
    public static long pack(int start, int end) {
        return OffsetPacker.pack(start, end);
    }
}
