package unnamed;

/** Dp arithmetic: dp values are plain floats. */
public final class DpMath {
    private DpMath() {
    }

    /** Dp.compareTo */
    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
