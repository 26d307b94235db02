package unnamed;

/**
 * Constraints packed in a long: min and max width and height, 16 bits each (minWidth in the
 * lowest bits, then maxWidth, minHeight, maxHeight); 0xFFFF is an unbounded maximum.
 */
public final class Constraints {
    public static final int INFINITY = 0xFFFF;

    private Constraints() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) minWidth | (long) Math.min(maxWidth, INFINITY) << 16 | (long) minHeight << 32
                | (long) Math.min(maxHeight, INFINITY) << 48;
    }

    public static int minWidth(long c) {
        return (int) (c & 0xFFFF);
    }

    public static int maxWidth(long c) {
        return (int) (c >>> 16 & 0xFFFF);
    }

    public static int minHeight(long c) {
        return (int) (c >>> 32 & 0xFFFF);
    }

    public static int maxHeight(long c) {
        return (int) (c >>> 48 & 0xFFFF);
    }

    private static int shrink(int value, int by) {
        return value == INFINITY ? INFINITY : Math.max(0, value + by);
    }

    /** The constraints grown by horizontal and vertical (negative values shrink them). */
    public static long offset(int horizontal, int vertical, long c) {
        return of(Math.max(0, minWidth(c) + horizontal), shrink(maxWidth(c), horizontal),
                Math.max(0, minHeight(c) + vertical), shrink(maxHeight(c), vertical));
    }

    public static int constrainWidth(int width, long c) {
        return Math.max(minWidth(c), Math.min(width, maxWidth(c)));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(minHeight(c), Math.min(height, maxHeight(c)));
    }
}
