package unnamed;

/** An observer that holds the state the lifecycle it was added to is in. */
public final class LifecycleStateHolder implements LifecycleObserverCallback {
    public LifecycleState state = LifecycleState.INITIALIZED;

    @Override
    public final void onStateChanged(LifecycleOwnerRef owner, LifecycleEvent event) {
        state = event.targetState();
    }
}
