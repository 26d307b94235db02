package unnamed;

/** A running animation as its frame callback sees it: its current value, and stop. */
public final class AnimationRun {
    public final fg4 value;
    public boolean running = true;

    public AnimationRun(fg4 value) {
        this.value = value;
    }

    /** Cancels the animation: no frame runs after this one. */
    public void stop() {
        running = false;
    }
}
