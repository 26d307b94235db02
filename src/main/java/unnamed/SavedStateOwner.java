package unnamed;

/** SavedStateRegistryOwner: a lifecycle owner with a saved-state registry. */
public interface SavedStateOwner extends LifecycleHolder {
}
