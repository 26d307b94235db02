package unnamed;

/** Lifecycle.Event: what happened to a lifecycle owner, and the state it leads to. */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY;

    public final LifecycleState targetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            default:
                return LifecycleState.DESTROYED;
        }
    }

    /** The event that moves an owner up from the given state. */
    public static LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves an owner down from the given state. */
    public static LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }
}
