/*
 * Holds the settings a database is built from, each given once to the constructor and kept in a
 * final field. isMigrationRequired is the only logic here. It weighs the downgrade flag, the
 * all-tables destructive flag, requireMigration and the set of exempt start versions to decide
 * whether a version change must keep the data.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/** What a Room database is built with (Room's DatabaseConfiguration). */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final QueryExecutorFactory sqliteOpenHelperFactory;
    /**
     * Its findMigrationPath gives an empty list only when the start and end versions are equal,
     * and null for any change of version.
     */
    public final DefaultQueryCallback migrationContainer;
    public final List openCallback;
    public final boolean allowMainThreadQueries;
    public final JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final Intent multiInstanceInvalidationServiceIntent;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    /**
     * Start versions from which no migration is needed. It may be null, which exempts nothing. The
     * set is raw, so its elements must be Integers for the boxed lookup in isMigrationRequired to
     * match.
     */
    public final Set migrationNotRequiredFrom;
    public final String copyFromAssetPath;
    public final File copyFromFile;
    public final Callable<InputStream> copyFromInputStream;
    public final List typeConverters;
    public final List autoMigrationSpecs;
    public final boolean allowDestructiveMigrationForAllTables;
    public final Object sqliteDriver;
    public final CoroutineContext queryCoroutineContext;

    /**
     * Stores each argument as given, with no checks or copies; the four boolean parameters are
     * told apart only by their position.
     */
    public DatabaseConfig(Context context, String name, QueryExecutorFactory sqliteOpenHelperFactory,
            DefaultQueryCallback migrationContainer, List openCallback, boolean allowMainThreadQueries,
            JournalMode journalMode, Executor queryExecutor, Executor transactionExecutor,
            Intent multiInstanceInvalidationServiceIntent, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, Set migrationNotRequiredFrom, String copyFromAssetPath,
            File copyFromFile, Callable<InputStream> copyFromInputStream, List typeConverters,
            List autoMigrationSpecs, boolean allowDestructiveMigrationForAllTables, Object sqliteDriver,
            CoroutineContext queryCoroutineContext) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrationContainer = migrationContainer;
        this.openCallback = openCallback;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidationServiceIntent = multiInstanceInvalidationServiceIntent;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.copyFromInputStream = copyFromInputStream;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
        this.allowDestructiveMigrationForAllTables = allowDestructiveMigrationForAllTables;
        this.sqliteDriver = sqliteDriver;
        this.queryCoroutineContext = queryCoroutineContext;
    }

    /** Whether going from version fromVersion to toVersion must keep the data. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        // A downgrade with destructive downgrades allowed never needs a migration, whatever the
        // other flags say; for example, going from 5 to 3 returns false here.
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        if (allowDestructiveMigrationForAllTables && !requireMigration) {
            return false;
        }
        // Otherwise a migration is needed only if requireMigration is set and the start version
        // isn't exempt; for example, with exemptions {1, 2}, going from 1 to 3 gives false and
        // going from 3 to 4 gives true.
        return requireMigration && (migrationNotRequiredFrom == null || !migrationNotRequiredFrom.contains(fromVersion));
    }
}
