package unnamed;

/**
 * On API 33+, once the activity is created its back dispatcher also takes the back events of the
 * activity's OnBackInvokedDispatcher.
 */
public final class ReadyCallback implements LifecycleObserverCallback {
    public final LazyValue dispatcher;
    public final HostActivity activity;

    public ReadyCallback(LazyValue dispatcher, HostActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwnerRef owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
