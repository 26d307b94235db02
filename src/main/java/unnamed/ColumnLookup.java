/*
 * Finds a result column's index by name. It tries the exact name first, then the name wrapped in
 * backticks. When neither matches, it throws IllegalArgumentException listing every column the
 * statement has.
 */
package unnamed;

/** Room's getColumnIndexOrThrow: the index of a result column found by name. */
public final class ColumnLookup {
    private ColumnLookup() {
    }

    public static int indexOf(SqliteCursor statement, String name) {
        int index = columnIndex(statement, name);
        if (index >= 0) {
            return index;
        }
        // Reached only on a miss. It builds the comma-separated list for the message, so columns
        // id and name give "[id, name]".
        StringBuilder available = new StringBuilder();
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                available.append(", ");
            }
            available.append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + available + "]");
    }

    private static int columnIndex(SqliteCursor statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        // A column may come back quoted in backticks.
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        // -1 tells indexOf that neither the plain nor the quoted name matched.
        return -1;
    }
}
