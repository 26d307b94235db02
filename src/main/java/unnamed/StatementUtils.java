package unnamed;

/** The same column lookup as ColumnLookup, under another caller's name. */
public final class StatementUtils {
    private StatementUtils() {
    }

    public static int getColumnIndex(SqliteCursor statement, String name) {
        return ColumnLookup.indexOf(statement, name);
    }
}
