package unnamed;

/** A text range packed in a long: start in the high 32 bits, end in the low. */
public final class PackedRange {
    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }

    /** Whether other is the same range as packed. */
    public static boolean same(long packed, PackedRange other) {
        return other != null && other.packed == packed;
    }
}
