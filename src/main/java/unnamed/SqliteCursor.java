package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.Arrays;

/**
 * One prepared SQL statement on a connection (androidx.sqlite's SQLiteStatement) over Android's
 * SQLite. Parameters are bound by 1-based index; step() runs it: a query moves to its next row,
 * any other statement runs once and reports no row.
 */
public final class SqliteCursor implements DbCursor {
    private final SQLiteDatabase database;
    private final String sql;
    /**
     * Fixed once from the statement type; it decides whether step reads rows or executes.
     */
    private final boolean returnsRows;
    /**
     * Grows to the highest index bound; gaps stay null and are bound as NULL, so bindLong(3, 7) on
     * a fresh statement gives length 3 with slots 1 and 2 null.
     */
    private Object[] bindings = new Object[0];
    private Cursor rows;
    private boolean executed;
    private boolean closed;

    public SqliteCursor(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        int type = DatabaseUtils.getSqlStatementType(sql);
        // A PRAGMA may report a row even when it assigns a value (journal_mode, locking_mode),
        // so every PRAGMA runs as a query.
        this.returnsRows = type == DatabaseUtils.STATEMENT_SELECT
                || type == DatabaseUtils.STATEMENT_PRAGMA;
    }

    private void bind(int index, Object value) {
        // The cursor or execution has already used the earlier values, so new ones could not take
        // effect until reset.
        if (rows != null || executed) {
            throw new IllegalStateException("Cannot bind after the statement ran; call reset() first");
        }
        if (index < 1) {
            throw new IllegalArgumentException("Bind index starts at 1: " + index);
        }
        if (index > bindings.length) {
            bindings = Arrays.copyOf(bindings, index);
        }
        bindings[index - 1] = value;
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindString(int index, String value) {
        bind(index, value);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindInt(int index, int value) {
        // Widened to long so bindAll's Long branch binds it; booleans likewise become 1 or 0.
        bind(index, (long) value);
    }

    public void bindBoolean(int index, boolean value) {
        bind(index, value ? 1L : 0L);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    public void clearBindings() {
        bindings = new Object[0];
    }

    /**
     * Maps each value by type to SQLite's binding; anything other than null, String, Long or
     * Double is bound as a byte array.
     */
    private static void bindAll(SQLiteProgram program, Object[] values) {
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof String) {
                program.bindString(i + 1, (String) value);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else {
                program.bindBlob(i + 1, (byte[]) value);
            }
        }
    }

    private Cursor rows() {
        if (closed) {
            throw new IllegalStateException("Statement is closed");
        }
        if (rows == null) {
            // Captured here because selectionArgs is null and the factory binds these values when
            // the query compiles; the cursor is made once and reused until reset or close.
            final Object[] values = bindings;
            rows = database.rawQueryWithFactory((db, driver, editTable, query) -> {
                bindAll(query, values);
                return new SQLiteCursor(driver, editTable, query);
            }, sql, null, null);
        }
        return rows;
    }

    /** Runs the statement, or moves to the next row of a query: true while a row is there. */
    public boolean step() {
        if (returnsRows) {
            // Each call moves one row forward and returns false after the last row.
            return rows().moveToNext();
        }
        if (closed) {
            throw new IllegalStateException("Statement is closed");
        }
        // The flag makes further steps return false without running again until reset.
        if (!executed) {
            executed = true;
            // A fresh statement is compiled for each run and closed in finally even if execute
            // throws.
            SQLiteStatement statement = database.compileStatement(sql);
            try {
                bindAll(statement, bindings);
                statement.execute();
            } finally {
                statement.close();
            }
        }
        return false;
    }

    public boolean moveToNext() {
        return step();
    }

    /** Makes the statement ready to run again; the bindings stay. */
    public void reset() {
        if (rows != null) {
            rows.close();
            rows = null;
        }
        executed = false;
    }

    public int getColumnCount() {
        // A non-query reports 0 columns without running anything.
        return returnsRows ? rows().getColumnCount() : 0;
    }

    public String getColumnName(int index) {
        return rows().getColumnName(index);
    }

    /**
     * Like the other getters, this reads the row the last successful step moved to.
     */
    public String getText(int index) {
        return rows().getString(index);
    }

    public String getString(int index) {
        return rows().getString(index);
    }

    public long getLong(int index) {
        return rows().getLong(index);
    }

    public int getInt(int index) {
        return rows().getInt(index);
    }

    public double getDouble(int index) {
        return rows().getDouble(index);
    }

    public byte[] getBlob(int index) {
        return rows().getBlob(index);
    }

    public boolean getBoolean(int index) {
        // Any nonzero integer reads as true, and 0 as false.
        return rows().getLong(index) != 0;
    }

    /** The first column of the current row as a boolean, for one-value statements such as a PRAGMA. */
    public boolean getBoolean() {
        return getBoolean(0);
    }

    public boolean isNull(int index) {
        return rows().isNull(index);
    }

    @Override
    public void close() {
        if (rows != null) {
            rows.close();
            rows = null;
        }
        closed = true;
    }
}
