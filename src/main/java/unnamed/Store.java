package unnamed;

/** The measurement property store: opened once, then queried through its Queries. */
public final class Store {
    public final Queries queries = new Queries();
    private volatile boolean open;

    /** Opens the store on first use. */
    public void ensureOpen() {
        open = true;
    }

    public boolean isOpen() {
        return open;
    }

    /** Throws when the store's queries are not set up. */
    public static void assertReady(Queries queries) {
        if (queries == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
