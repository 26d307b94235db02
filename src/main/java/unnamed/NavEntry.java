package unnamed;

/**
 * NavBackStackEntry: one route on the back stack, with its own id, saved-state handle and
 * view-model store; the store is cleared when the entry leaves the stack for good.
 */
public class NavEntry implements StoreOwner {
    /** The key the entry's route is kept under in its saved-state handle (SavedStateHandle.toRoute). */
    public static final String ROUTE_KEY = "androidx.navigation.route";
    public final String id;
    public Object route;
    public final SavedStateHandle savedStateHandle = new SavedStateHandle();
    private final ModelStore store = new ModelStore();
    private HiltViewModelFactory defaultFactory;

    public NavEntry(String id, Object route) {
        this.id = id;
        this.route = route;
        savedStateHandle.set(ROUTE_KEY, route);
    }

    /** The destination's id: every route of one class is one destination. */
    public final int destinationId() {
        return Navigator.destinationIdOf(route.getClass());
    }

    @Override
    public final ModelStore getStore() {
        return store;
    }

    /** The entry's default view-model factory: by the class's (Application) or no-argument constructor. */
    public final HiltViewModelFactory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            defaultFactory = new DefaultViewModelFactory(null);
        }
        return defaultFactory;
    }

    /** The entry's default creation extras: the entry as the store and saved-state owner. */
    public final ExtrasMap getCreationExtras() {
        ExtrasMap extras = new ExtrasMap();
        extras.set(ExtrasLookup.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(ExtrasLookup.VIEW_MODEL_STORE_OWNER_KEY, this);
        return extras;
    }

    @Override
    public String toString() {
        return "NavEntry(" + id + ") " + route;
    }
}
