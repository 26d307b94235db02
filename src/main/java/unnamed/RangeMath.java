package unnamed;

/** Text-range arithmetic on packed ranges (start high, end low 32 bits). */
public final class RangeMath {
    private RangeMath() {
    }

    /** The range with its start and end clamped into [0, length]. */
    public static long coerceRange(int length, long packed) {
        int start = Math.max(0, Math.min(SelectionRange.start(packed), length));
        int end = Math.max(0, Math.min(SelectionRange.end(packed), length));
        if (start == SelectionRange.start(packed) && end == SelectionRange.end(packed)) {
            return packed;
        }
        return SelectionRange.pack(start, end);
    }
}
