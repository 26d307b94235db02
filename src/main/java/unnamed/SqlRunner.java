package unnamed;

/** androidx.sqlite's SQLiteConnection.execSQL: runs one statement that returns no rows. */
public final class SqlRunner {
    private SqlRunner() {
    }

    public static void execSql(SupportDatabase connection, String sql) {
        SqliteCursor statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
