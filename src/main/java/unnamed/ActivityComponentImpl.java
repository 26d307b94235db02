package unnamed;

import android.app.Activity;

/**
 * The activity component (Dagger's ActivityCImpl): the singleton and activity-retained components
 * the activity's view models are made from, and which view model classes Hilt makes.
 */
public final class ActivityComponentImpl implements FactoryEntryPoint {
    public final AppComponentImpl appComponent;
    public final ActivityComponent retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(AppComponentImpl appComponent, ActivityComponent retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    /** The @HiltViewModel classes, by the names ViewModelFactory's map holds them under. */
    public final ViewModelKeySet viewModelKeys() {
        return new ViewModelKeySet(ViewModelComponentBuilder.KEYS);
    }
}
