package unnamed;

/**
 * The view-model component builder HiltViewModelFactory hands to ViewModelFactory (case 1): the
 * singleton and activity-retained components each view model component is made over.
 */
public final class ComponentBuilderLambda {
    public final byte kind;
    public final AppComponentImpl singletonComponent;
    public final ActivityComponent activityComponent;
    public final boolean flag;

    public ComponentBuilderLambda(byte kind, AppComponentImpl singletonComponent, ActivityComponent activityComponent, boolean flag) {
        this.kind = kind;
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.flag = flag;
    }
}
