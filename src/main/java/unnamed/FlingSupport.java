package unnamed;

/** Fling helpers of the scrolling nodes. */
public final class FlingSupport {
    private FlingSupport() {
    }

    /** Flings the container for a drag's end velocity, in its own scope; returns the fling's job. */
    public static Object fling(ScrollingLogic logic, long velocity) {
        return logic.startFling(velocity);
    }
}
