/*
 * Mirrors each platform lifecycle callback into its own LifecycleRegistry and the process-wide
 * ProcessLifecycle. It keeps one model store alive across configuration changes through the
 * non-configuration instance. State is restored and saved through the StateController. Creation
 * extras give view-model factories the application, this activity as owner, and the intent's
 * extras. Back presses go to a dispatcher created on first use.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * ComponentActivity: an activity with a lifecycle that moves through its states, a view-model
 * store kept across configuration changes and cleared when the activity ends, a saved-state
 * registry, context listeners and a back dispatcher.
 */
public class HostActivity extends Activity implements StoreOwner, LifecycleOwnerRef {
    public final ContextHolder contextHolder = new ContextHolder();
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final StateController stateController = new StateController();
    public final DrawTracker drawTracker = new DrawTracker(this);
    private ModelStore store;
    private HiltViewModelFactory defaultFactory;
    private LazyValue backDispatcher;

    public HostActivity() {
        // Registered in the constructor so both observers are in place before onCreate dispatches
        // the first event.
        lifecycle.addObserver(new ActivityLifecycleObserver(this, (byte) 0));
        lifecycle.addObserver(new ActivityLifecycleObserver(this, (byte) 1));
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    /** The store, taken over from the instance this one replaces after a configuration change. */
    @Override
    public final ModelStore getStore() {
        // getApplication is null until the platform attaches the activity, which happens before
        // onCreate, so this check comes first.
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (store == null) {
            // Takes the value the replaced activity returned from
            // onRetainNonConfigurationInstance; when there is none, or it is not a store, a new
            // empty store is made.
            Object last = getLastNonConfigurationInstance();
            store = last instanceof ModelStore ? (ModelStore) last : new ModelStore();
        }
        return store;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        // This is null if getStore was never called, and then no store is carried across the
        // change.
        return store;
    }

    public HiltViewModelFactory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            // Built on the first call and cached after that.
            defaultFactory = new DefaultViewModelFactory(getApplication());
        }
        return defaultFactory;
    }

    public final ExtrasMap getCreationExtras() {
        ExtrasMap extras = new ExtrasMap();
        if (getApplication() != null) {
            extras.set(ExtrasLookup.APPLICATION_KEY, getApplication());
        }
        extras.set(ExtrasLookup.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(ExtrasLookup.VIEW_MODEL_STORE_OWNER_KEY, this);
        Intent intent = getIntent();
        // Default arguments are added only when the launching intent carries extras.
        if (intent != null && intent.getExtras() != null) {
            extras.set(ExtrasLookup.DEFAULT_ARGS_KEY, intent.getExtras());
        }
        return extras;
    }

    public final void addContextListener(ContextHolder.Listener listener) {
        contextHolder.addListener(listener);
    }

    public final LazyValue getOnBackPressedDispatcher() {
        if (backDispatcher == null) {
            // Created on the first request and cached, so every back press goes through the same
            // dispatcher.
            backDispatcher = new LazyValue(new ActivityLambda(this, (byte) 0));
        }
        return backDispatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restore and context listeners run before super.onCreate, so both are done before the
        // platform's create work and the ON_CREATE event.
        stateController.performRestore(savedInstanceState);
        contextHolder.dispatch(this);
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        ProcessLifecycle.INSTANCE.activityCreated();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        ProcessLifecycle.INSTANCE.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        ProcessLifecycle.INSTANCE.activityResumed();
    }

    @Override
    protected void onPause() {
        // Pause and stop report before super is called, the reverse of start and resume;
        // isChangingConfigurations tells the process tracker whether this is only a recreation.
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        ProcessLifecycle.INSTANCE.activityPaused(isChangingConfigurations());
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        ProcessLifecycle.INSTANCE.activityStopped(isChangingConfigurations());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateController.performSave(outState);
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /** The platform's back, which finishes the activity. */
    public final void superOnBackPressed() {
        super.onBackPressed();
    }
}
