/*
 * Opens the database through an open helper and wraps its writable database, and handles the
 * helper's create, migrate and open steps through the open delegate. On create it builds all
 * tables, checks any tables that were already there, and stamps the schema identity. On migrate it
 * validates and stamps when a migration path exists, throws when a required path is missing, and
 * otherwise drops and recreates the tables. On open it compares the stored identity hash, or
 * validates and stamps a database that has none.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Opens the database file and keeps its connection (Room's RoomConnectionManager): creates the
 * schema on first open, migrates between versions, and checks the schema's identity on open.
 */
public final class ConnectionManager {
    public final DatabaseConfig config;
    public final OpenDelegate openDelegate;
    public final ConnectionBase connection;
    public final Function2 compatTransaction;
    /**
     * Made on the first getConnection and cleared by close; both methods hold this object's lock.
     */
    private SupportDatabase open;

    public ConnectionManager(DatabaseConfig config, OpenDelegate openDelegate, Function2 compatTransaction) {
        this.config = config;
        this.openDelegate = openDelegate;
        this.compatTransaction = compatTransaction;
        // The helper gets this manager and the delegate's version as its target version.
        this.connection = config.sqliteOpenHelperFactory.create(config.context, config.name, openDelegate.version, this);
        // WAL is set only on the framework helper, turned on when the journal mode is
        // WRITE_AHEAD_LOGGING.
        if (connection instanceof FrameworkOpenHelper) {
            ((FrameworkOpenHelper) connection).setWriteAheadLoggingEnabled(config.journalMode == JournalMode.WRITE_AHEAD_LOGGING);
        }
    }

    /** A database class without an open delegate brings its own open helper. */
    public ConnectionManager(DatabaseConfig config, Function1 openHelperFactory, Function2 compatTransaction) {
        this.config = config;
        this.openDelegate = null;
        this.compatTransaction = compatTransaction;
        this.connection = (ConnectionBase) openHelperFactory.invoke(config);
    }

    public synchronized SupportDatabase getConnection() {
        // Later calls return the same wrapper until close, after which the next call opens the
        // database through the helper again.
        if (open == null) {
            open = new SupportDatabase(connection.getWritableDatabase());
        }
        return open;
    }

    public synchronized void close() {
        connection.close();
        open = null;
    }

    void onCreate(SupportDatabase connection) {
        // Checked before createAllTables, which would otherwise always make the schema look
        // non-empty.
        boolean emptySchema = hasEmptySchema(connection);
        openDelegate.createAllTables(connection);
        // Tables that were there before must already have the expected shape.
        if (!emptySchema) {
            ValidationResult result = openDelegate.onValidateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
        }
        // The identity is stamped after validation and before the delegate's own onCreate.
        updateIdentity(connection);
        openDelegate.onCreate(connection);
    }

    void onMigrate(SupportDatabase connection, int oldVersion, int newVersion) {
        List<Object> path = config.migrationContainer.findMigrationPath(oldVersion, newVersion);
        // A null path means the container knows no route from oldVersion to newVersion.
        if (path != null) {
            openDelegate.onPreMigrate(connection);
            // With a path, the schema must match the delegate's expectation before post-migrate
            // and stamping run.
            ValidationResult result = openDelegate.onValidateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            openDelegate.onPostMigrate(connection);
            updateIdentity(connection);
            return;
        }
        if (config.isMigrationRequired(oldVersion, newVersion)) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path via"
                    + " RoomDatabase.Builder.addMigration(...) or allow for destructive migrations via one of the"
                    + " RoomDatabase.Builder.fallbackToDestructiveMigration* functions.");
        }
        // With no path and no required migration, the data is discarded: the delegate's tables are
        // dropped and onCreate rebuilds them.
        openDelegate.dropAllTables(connection);
        onCreate(connection);
    }

    void onOpen(SupportDatabase connection) {
        // The identity check runs first, so the delegate's onOpen sees only a verified or newly
        // stamped schema.
        checkIdentity(connection);
        openDelegate.onOpen(connection);
    }

    private static boolean hasEmptySchema(SupportDatabase connection) {
        // Counts every schema entry except android_metadata, so a file holding only that table
        // gives 0 and counts as empty.
        SqliteCursor statement = connection.prepare("SELECT count(*) FROM sqlite_master WHERE name != ?");
        try {
            statement.bindText(1, "android_metadata");
            return statement.step() && statement.getLong(0) == 0;
        } finally {
            statement.close();
        }
    }

    private static boolean hasRoomMasterTable(SupportDatabase connection) {
        SqliteCursor statement = connection.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?");
        try {
            statement.bindText(1, "room_master_table");
            // step is false when no such table exists; otherwise the query yields 1.
            return statement.step() && statement.getLong(0) != 0;
        } finally {
            statement.close();
        }
    }

    private void updateIdentity(SupportDatabase connection) {
        SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the single identity row, and INSERT OR REPLACE overwrites it, so stamping
        // again still leaves one row.
        SqliteCursor statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        try {
            statement.bindText(1, openDelegate.identityHash);
            statement.step();
        } finally {
            statement.close();
        }
    }

    private void checkIdentity(SupportDatabase connection) {
        if (hasRoomMasterTable(connection)) {
            String identityHash = null;
            SqliteCursor statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (statement.step()) {
                    identityHash = statement.getText(0);
                }
            } finally {
                statement.close();
            }
            // Either the current or the legacy hash is accepted; a master table without row 42
            // leaves identityHash null, which matches neither, so it throws.
            if (!openDelegate.identityHash.equals(identityHash) && !openDelegate.legacyIdentityHash.equals(identityHash)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but"
                        + " forgot to update the version number. You can simply fix this by increasing the version number."
                        + " Expected identity hash: " + openDelegate.identityHash + ", found: " + identityHash);
            }
            return;
        }
        // A database made elsewhere: its schema is checked once, then stamped.
        connection.beginTransaction();
        try {
            ValidationResult result = openDelegate.onValidateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            openDelegate.onPostMigrate(connection);
            updateIdentity(connection);
            connection.setTransactionSuccessful();
        } finally {
            connection.endTransaction();
        }
    }
}
