/*
 * Clamps a packed text range so both ends lie within a text of the given length.
 */
package unnamed;

/** TextRange arithmetic (TextRangeKt). */
public final class RangeMath {
    private RangeMath() {
    }

    /** constrain(range, 0, length): both ends coerced into [0, length]. */
    public static long coerceRange(int length, long packed) {
        int start = SelectionRange.start(packed);
        int end = SelectionRange.end(packed);
        int newStart = Math.max(0, Math.min(start, length));
        int newEnd = Math.max(0, Math.min(end, length));
        // With length 5, the range 2..9 gives 2..5; an unchanged range is returned as it is.
        return newStart == start && newEnd == end ? packed : SelectionRange.pack(newStart, newEnd);
    }
}
