package unnamed;

/** One part of an enter or exit transition, with the animation it runs (null for the default). */
public final class ViewProvider {
    public final Transition transition;

    public ViewProvider(Transition transition) {
        this.transition = transition;
    }
}
