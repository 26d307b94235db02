/*
 * Prepares a parameterized select on the budget table, binds the id and looks up each column's
 * index by name. It then maps the first row, if there is one, to a BudgetEntity. The statement is
 * closed whether the call returns or throws.
 */
package unnamed;

/**
 * The shared-budget DAO's read of one budget row by id (kind 5), run on a connection. BudgetSqlQuery
 * kind 5 runs the same query, but its id column name is blank, so it cannot read the row.
 */
public final class BudgetQuery implements Callback2 {
    public final String id;
    public final byte kind;

    public BudgetQuery(String id, int kind) {
        this.id = id;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object obj) {
        SupportDatabase database = (SupportDatabase) obj;
        SqliteCursor statement = database.prepare("SELECT * FROM budget WHERE id = ?");
        try {
            // Parameter indexes start at 1, matching the query's single placeholder.
            statement.bindText(1, this.id);
            // Indexes are looked up by name before stepping, so the mapping does not depend on the
            // table's column order.
            int id = ColumnLookup.indexOf(statement, "id");
            int type = ColumnLookup.indexOf(statement, "type");
            int name = ColumnLookup.indexOf(statement, "name");
            int baseCurrency = ColumnLookup.indexOf(statement, "baseCurrency");
            int ownerUid = ColumnLookup.indexOf(statement, "ownerUid");
            int myRole = ColumnLookup.indexOf(statement, "myRole");
            int createdAt = ColumnLookup.indexOf(statement, "createdAt");
            int updatedAt = ColumnLookup.indexOf(statement, "updatedAt");
            int memberUidsJson = ColumnLookup.indexOf(statement, "memberUidsJson");
            int rolesJson = ColumnLookup.indexOf(statement, "rolesJson");
            // When no row matches, the call returns null instead of throwing.
            if (!statement.step()) {
                return null;
            }
            // Only baseCurrency and ownerUid are checked for SQL NULL and can come back null; the
            // other text columns are read directly.
            return new BudgetEntity(statement.getText(id), statement.getText(type), statement.getText(name),
                    statement.isNull(baseCurrency) ? null : statement.getText(baseCurrency),
                    statement.isNull(ownerUid) ? null : statement.getText(ownerUid), statement.getText(myRole),
                    statement.getLong(createdAt), statement.getLong(updatedAt), statement.getText(memberUidsJson),
                    statement.getText(rolesJson));
        } finally {
            // Closing in finally releases the statement also when no row is found or a read
            // throws.
            statement.close();
        }
    }
}
