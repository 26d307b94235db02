package unnamed;

/** Dp.compareTo (see DpMath) under another name. */
public final class FloatCompare {
    private FloatCompare() {
    }

    public static int compare(float first, float second) {
        return DpMath.compare(first, second);
    }
}
