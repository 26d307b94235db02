package unnamed;

/** The measurement service's side that owns the property store RepositoryCall queries. */
public final class RepositoryHolder {
    public final Store store;

    public RepositoryHolder(Store store) {
        this.store = store;
    }
}
