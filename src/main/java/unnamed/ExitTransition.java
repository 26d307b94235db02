package unnamed;

/** How content leaves: the transitions it is made of. */
public final class ExitTransition {
    public final TransitionData data;

    public ExitTransition(TransitionData data) {
        this.data = data;
    }
}
