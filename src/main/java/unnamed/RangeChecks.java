package unnamed;

/** Text ranges packed in a long (start in the high half, end in the low half). */
public final class RangeChecks {
    private RangeChecks() {
    }

    public static boolean sameRange(long first, long second) {
        return first == second;
    }
}
