/*
 * Callable that runs one query on the owner's store, passing the three strings in order. Kinds 0
 * and 1 call findAll, while kind 2 and every other value call findAllOrdered; each path first
 * calls ensureOpen, then reads store.queries and passes it to assertReady before querying.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RepositoryCall implements Callable {
    public final String first;
    public final RepositoryHolder owner;
    public final byte kind;
    public final String second;
    public final String third;

    /**
     * The constructor takes owner first and kind last, unlike the field order.
     */
    public RepositoryCall(RepositoryHolder owner, String first, String second, String third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        String third = this.third;
        String second = this.second;
        String first = this.first;
        RepositoryHolder repositoryHolder = this.owner;
        // All four branches share the same setup and differ only in the query method, so kinds 0
        // and 1 give identical results, as do kind 2 and the default.
        switch (this.kind) {
            case 0: {
                Store store = repositoryHolder.store;
                store.ensureOpen();
                Queries queries = store.queries;
                Store.assertReady(queries);
                return queries.findAll(first, second, third);
            }
            case 1: {
                Store store = repositoryHolder.store;
                store.ensureOpen();
                Queries queries = store.queries;
                Store.assertReady(queries);
                return queries.findAll(first, second, third);
            }
            case 2: {
                Store store = repositoryHolder.store;
                store.ensureOpen();
                Queries queries = store.queries;
                Store.assertReady(queries);
                return queries.findAllOrdered(first, second, third);
            }
            default: {
                Store store = repositoryHolder.store;
                store.ensureOpen();
                Queries queries = store.queries;
                Store.assertReady(queries);
                return queries.findAllOrdered(first, second, third);
            }
        }
    }
}
