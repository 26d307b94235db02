package unnamed;

/** A decaying step: next gives how far to move for the gap left. */
public interface Decay {
    float next(float gap);

    /** next as the snap-fling step spells it: how far the gap left moves. */
    default float step(float gap) {
        return next(gap);
    }
}
