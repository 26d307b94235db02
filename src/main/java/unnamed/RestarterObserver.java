package unnamed;

/**
 * The saved-state registry's lifecycle observer (kind 1): saving state is allowed from ON_START
 * and stops at ON_STOP.
 */
public final class RestarterObserver implements LifecycleObserverCallback {
    public final SavedStateRestarter registry;
    public final byte kind;

    public RestarterObserver(SavedStateRestarter registry, byte kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwnerRef owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.enabled = true;
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.enabled = false;
        }
    }
}
