package unnamed;

/**
 * NavBackStackEntry: one route on the back stack, with its own id, saved-state handle and
 * view-model store; the store is cleared when the entry leaves the stack for good.
 */
public class NavEntry implements StoreOwner {
    public final String id;
    public Object route;
    public final SavedStateHandle savedStateHandle = new SavedStateHandle();
    private final ModelStore store = new ModelStore();

    public NavEntry(String id, Object route) {
        this.id = id;
        this.route = route;
    }

    /** The destination's id: every route of one class is one destination. */
    public final int destinationId() {
        return Navigator.destinationIdOf(route.getClass());
    }

    @Override
    public final ModelStore getStore() {
        return store;
    }

    @Override
    public String toString() {
        return "NavEntry(" + id + ") " + route;
    }
}
