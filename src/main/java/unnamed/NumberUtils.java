package unnamed;

/** Outlined number helpers. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** (hash + value's hash, 0 for null) * multiplier */
    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** max(capacity * multiplier / divisor + extra, minimum) */
    public static int growCapacity(int capacity, int multiplier, int divisor, int extra, int minimum) {
        return Math.max(((capacity * multiplier) / divisor) + extra, minimum);
    }

    /** Puts the changed-flag bits for a parameter slot in place: 3 bits a slot, after 1 bit. */
    public static int shiftLeftScaled(int bits, int slot) {
        return bits << ((slot * 3) + 1);
    }

    /** The wire number of a proto enum value passed as its ordinal + 1 (its number is its ordinal). */
    public static int toModeNumber(int value) {
        return value - 1;
    }

    /** Like toModeNumber, for the other enum field of the same message. */
    public static int toTypeNumber(int value) {
        return value - 1;
    }

    /** Offset.round(): a packed float pair rounded to a packed int pair. */
    public static long roundToPacked(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
