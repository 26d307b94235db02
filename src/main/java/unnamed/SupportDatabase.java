/*
 * Wraps an open SQLiteDatabase: SQL is turned into SqliteCursor objects over it, while transaction
 * and close calls pass on to the platform database, with the non-exclusive begin chosen when
 * write-ahead logging is on.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A connection to the app's SQLite database (androidx.sqlite's SQLiteConnection). */
public final class SupportDatabase implements AutoCloseable {
    public final SQLiteDatabase database;

    public SupportDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * prepare, query and openCursor build the same SqliteCursor from the SQL.
     */
    public SqliteCursor prepare(String sql) {
        return new SqliteCursor(database, sql);
    }

    public SqliteCursor query(String sql) {
        return new SqliteCursor(database, sql);
    }

    public SqliteCursor openCursor(String sql) {
        return new SqliteCursor(database, sql);
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    /** An IMMEDIATE transaction; under write-ahead logging readers go on while it is open. */
    public void beginTransaction() {
        if (database.isWriteAheadLoggingEnabled()) {
            database.beginTransactionNonExclusive();
        } else {
            database.beginTransaction();
        }
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    /**
     * Rolls back unless setTransactionSuccessful was called since beginTransaction.
     */
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void close() {
        database.close();
    }
}
