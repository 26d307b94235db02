/*
 * Builds the activity component lazily and at most once per holder, with double-checked locking.
 * The first call checks that the activity has an application, gets the retained component from the
 * retained holder, and builds the activity component over that component's singleton component.
 * Later calls return the cached object without taking the lock.
 */
package unnamed;

import com.quavotro.app.MainActivity;

/**
 * Hilt's ActivityComponentManager: builds the activity component once, over the retained
 * component of the activity's view-model store. stateHolder is the retained SavedStateHandle
 * holder MainActivity hands its extras to.
 */
public final class ActivityComponentHolder implements ComponentHolder {
    public final MainActivity activity;
    public final RetainedComponentHolder retainedHolder;
    public NumberWriter stateHolder;
    private final Object lock = new Object();
    /**
     * Volatile so that a thread that reads it as non-null outside the lock also sees the fully
     * built object.
     */
    private volatile Object component;

    public ActivityComponentHolder(MainActivity activity) {
        this.activity = activity;
        this.retainedHolder = new RetainedComponentHolder(activity);
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    if (activity.getApplication() == null) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
                    }
                    // The retained component's singleton component is passed on, so the activity
                    // and retained components share one app graph.
                    ActivityComponent retained = (ActivityComponent) retainedHolder.generatedComponent();
                    component = new ActivityComponentImpl(retained.singletonComponent, retained, activity);
                }
            }
        }
        return component;
    }
}
