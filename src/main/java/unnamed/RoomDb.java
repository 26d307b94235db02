package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The base of a Room database (Room's RoomDatabase): its connection, invalidation tracker,
 * executors and the generated class's schema hooks. The builder fills the fields.
 */
public abstract class RoomDb {
    public boolean allowMainThreadQueries;
    public ConnectionManager connectionManager;
    public DatabaseContext invalidationTracker;
    public final Map<Object, Object> typeConverters = new LinkedHashMap<>();
    public Executor queryExecutor;
    public ExecutorDispatcher transactionDispatcher;
    public CoroutineScope transactionScope;
    public CoroutineContext coroutineContext;
    public List openCallback;

    /** The generated class's open delegate; a class built without one throws. */
    public OpenDelegate createOpenDelegate() {
        throw new MissingImplementationError("createOpenDelegate");
    }

    /** The open helper of a class that has no open delegate. */
    public ConnectionBase createOpenHelper(DatabaseConfig config) {
        throw new MissingImplementationError("createOpenHelper");
    }

    public abstract DatabaseContext createInvalidationTracker();

    /** The auto-migration spec classes the generated class needs. */
    public Set requiredAutoMigrations() {
        return new LinkedHashSet<>();
    }

    /** The auto migrations the generated class builds from the given specs. */
    public List findMissingAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return Collections.emptyList();
    }

    /** For each DAO class, the type converter classes it needs. */
    public LinkedHashMap buildTypeConverters() {
        return new LinkedHashMap();
    }

    public DatabaseContext getContext() {
        return invalidationTracker;
    }

    /** The open connection, opening (creating or migrating) the database on first use. */
    public SupportDatabase getConnection() {
        if (connectionManager == null) {
            throw new IllegalStateException("connectionManager has not been initialized");
        }
        return connectionManager.getConnection();
    }

    public boolean inTransaction() {
        return getConnection().inTransaction();
    }

    public void close() {
        if (connectionManager != null) {
            connectionManager.close();
        }
    }
}
