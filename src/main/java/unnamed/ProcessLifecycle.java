package unnamed;

/**
 * ProcessLifecycleOwner: the lifecycle of the whole app, started while any activity is started
 * and resumed while any is resumed. Activities report to it from their own lifecycle; one being
 * recreated for a configuration change does not stop the process.
 */
public final class ProcessLifecycle implements LifecycleOwnerRef {
    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();

    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private int startedCount;
    private int resumedCount;

    private ProcessLifecycle() {
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    public final void activityCreated() {
        if (lifecycle.currentState == LifecycleState.INITIALIZED) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        }
    }

    public final void activityStarted() {
        if (++startedCount == 1 && !lifecycle.currentState.isAtLeast(LifecycleState.STARTED)) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        }
    }

    public final void activityResumed() {
        if (++resumedCount == 1 && lifecycle.currentState != LifecycleState.RESUMED) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        }
    }

    public final void activityPaused(boolean changingConfigurations) {
        if (--resumedCount == 0 && !changingConfigurations) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
    }

    public final void activityStopped(boolean changingConfigurations) {
        if (--startedCount == 0 && !changingConfigurations) {
            if (lifecycle.currentState == LifecycleState.RESUMED) {
                lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
            }
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        }
    }
}
