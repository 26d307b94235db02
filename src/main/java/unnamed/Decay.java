package unnamed;

/** A decaying step: next gives how far to move for the gap left. */
public interface Decay {
    float next(float gap);
}
