/*
 * A SQLite cursor factory that binds each stored argument to the query by its runtime type and
 * then builds a plain SQLiteCursor over it. Arguments bind in array order to SQLite's one-based
 * parameter positions.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/** The cursor factory a Firestore query binds its arguments through (kind 1). */
public final class zj1 implements SQLiteDatabase.CursorFactory {
    public final Object[] args;
    public final byte kind;

    public zj1(Object[] args, byte kind) {
        this.args = args;
        this.kind = kind;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // SQLite numbers parameters from 1, so args[0] binds to ?1 and args[2] to ?3.
        for (int i = 0; i < this.args.length; i++) {
            Object arg = this.args[i];
            int index = i + 1;
            if (arg == null) {
                query.bindNull(index);
            } else if (arg instanceof String) {
                query.bindString(index, (String) arg);
            } else if (arg instanceof Integer || arg instanceof Long) {
                query.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Double) {
                query.bindDouble(index, (Double) arg);
            } else if (arg instanceof byte[]) {
                query.bindBlob(index, (byte[]) arg);
            } else {
                CommonUtils.fail("Unknown argument " + arg + " of type " + arg.getClass());
            }
        }
        return new SQLiteCursor(driver, editTable, query);
    }
}
