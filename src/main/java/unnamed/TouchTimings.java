package unnamed;

/** The gesture timings and the touch slop that tell taps, long presses and drags apart. */
public interface TouchTimings {
    long doubleTapTimeout();

    long longPressTimeout();

    float touchSlop();

    long doubleTapMinTime();
}
