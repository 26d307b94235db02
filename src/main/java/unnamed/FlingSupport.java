package unnamed;

/** Fling helpers of the scrolling nodes and the snap-fling frame steps (AnimationStep). */
public final class FlingSupport {
    private FlingSupport() {
    }

    /** Flings the container for a drag's end velocity, in its own scope; returns the fling's job. */
    public static Object fling(ScrollingLogic logic, long velocity) {
        return logic.startFling(velocity);
    }

    /** The value kept from passing the target, on the target's side of 0 (0 when the target is 0). */
    public static float approach(float value, float target) {
        if (target == 0f) {
            return 0f;
        }
        return target > 0f ? Math.min(value, target) : Math.max(value, target);
    }

    /**
     * Moves by delta through decay, tells onUpdate what moved, and stops the run when more than
     * half a pixel was left unconsumed.
     */
    public static void runStep(AnimationRun run, Decay decay, Callback2 onUpdate, float delta) {
        float consumed = decay.step(delta);
        onUpdate.invoke(consumed);
        if (Math.abs(delta - consumed) > 0.5f) {
            run.stop();
        }
    }
}
