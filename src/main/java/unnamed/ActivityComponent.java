package unnamed;

/**
 * The activity-retained component (Dagger's ActivityRetainedCImpl): made once per activity over
 * the singleton component, it outlives configuration changes inside RetainedStateViewModel.
 */
public final class ActivityComponent {
    public final AppComponentImpl singletonComponent;

    public ActivityComponent(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
