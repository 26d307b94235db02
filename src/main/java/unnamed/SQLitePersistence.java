package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Firestore's SQLitePersistence: the local cache's database, its queries and statements. */
public final class SQLitePersistence {
    public final SQLiteDatabase db;

    public SQLitePersistence(SQLiteDatabase db) {
        this.db = db;
    }

    /** A query over sql, to bind and run (SQLitePersistence.Query). */
    public final ObfuscatedWrapper N(String sql) {
        return new ObfuscatedWrapper(this.db, sql, (byte) 10);
    }

    /** Runs a statement with its arguments. */
    public final void M(String sql, Object... args) {
        this.db.execSQL(sql, args);
    }
}
