package unnamed;

/** One step of a transition: the state it leaves and the state it goes to. */
public interface TransitionScope {
    /** Whether this step goes from initial to target. */
    boolean matches(EnterExitState initial, EnterExitState target);
}
