package unnamed;

/** Packed long values (four 16-bit edges, offsets...). */
public final class PackedLongs {
    private PackedLongs() {
    }

    /** Whether two packed values are the same. */
    public static boolean sameValue(long a, long b) {
        return a == b;
    }
}
