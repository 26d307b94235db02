package unnamed;

/** The same column lookup as ColumnLookup, under DispatchFunction's name. */
public final class StatementColumns {
    private StatementColumns() {
    }

    public static int getColumnIndex(SqliteCursor statement, String name) {
        return ColumnLookup.indexOf(statement, name);
    }
}
