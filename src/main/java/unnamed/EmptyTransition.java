package unnamed;

/** The animation used where a transition gives none. */
public final class EmptyTransition implements Transition {
    public static final EmptyTransition DEFAULT = new EmptyTransition();

    private EmptyTransition() {
    }
}
