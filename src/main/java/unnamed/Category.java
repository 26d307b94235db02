package unnamed;

/**
 * The name BudgetSqlQuery gives Room's column lookup (columnIndexOf = ColumnLookup.indexOf).
 * PaywallLaunchContinuation names the domain category model the same; its members can join here.
 */
public final class Category {
    private Category() {
    }

    public static int columnIndexOf(SqliteCursor statement, String name) {
        return ColumnLookup.indexOf(statement, name);
    }
}
