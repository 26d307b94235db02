package unnamed;

/** LifecycleEventObserver: told of every event of the lifecycle it observes. */
public interface LifecycleObserverCallback {
    void onStateChanged(LifecycleOwnerRef owner, LifecycleEvent event);
}
