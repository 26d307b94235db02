package unnamed;

/** An animation's value and velocity at a time, between its initial and target values. */
public interface SnapAnimation {
    Choice valueAt(long delta, Choice initial, Choice target, Choice velocity);

    Choice velocityAt(long delta, Choice initial, Choice target, Choice velocity);
}
