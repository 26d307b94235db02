/*
 * Packs two non-negative ints into one long, start in the high 32 bits, end in the low.
 */
package unnamed;

/** TextRange(start, end) packed as start << 32 | end. */
public final class OffsetPacker {
    private OffsetPacker() {
    }

    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // For example, pack(2, 5) gives 0x0000000200000005.
        return (long) start << 32 | end & 0xffffffffL;
    }
}
