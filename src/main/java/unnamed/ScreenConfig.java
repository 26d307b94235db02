package unnamed;

/** One part of an enter or exit transition, with the animation it runs (null for the default). */
public final class ScreenConfig {
    public final Transition transition;

    public ScreenConfig(Transition transition) {
        this.transition = transition;
    }
}
