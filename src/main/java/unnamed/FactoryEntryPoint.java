package unnamed;

/** DefaultViewModelFactories.ActivityEntryPoint: the activity component's view-model keys and builder. */
public interface FactoryEntryPoint {
}
