package unnamed;

/** Dp comparison. */
public final class FloatCompare {
    private FloatCompare() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
