/*
 * Runs one read query on the database it is given and maps the rows it returns. The opcode chosen
 * at construction picks the query. Each case prepares a statement and looks up its column indexes
 * once by name. It then steps through the rows and closes the cursor in a finally block. This
 * happens whether the rows map fine or an exception is thrown. Budget rows from two of the queries
 * share the budgets helper, which caps how many rows it reads.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The ledger DAO's read statements, each run on a connection; the opcode picks one, numbered as
 * in FunctionDispatcher (10 to 16).
 */
public final class StatementLambda implements Callback2 {
    public final byte opcode;

    public StatementLambda(int opcode) {
        // The int is narrowed to a byte, so values outside -128..127 wrap: 266 becomes 10.
        this.opcode = (byte) opcode;
    }

    @Override
    public Object invoke(Object obj) {
        SupportDatabase database = (SupportDatabase) obj;
        switch (opcode) {
            case 10: {
                SqliteCursor cursor = database.prepare("SELECT * FROM budget WHERE type = 'PERSONAL' LIMIT 1");
                try {
                    // The helper's limit of 1 matches the query's LIMIT 1. An empty list, meaning
                    // no personal budget, gives null.
                    ArrayList budgets = budgets(cursor, 1);
                    return budgets.isEmpty() ? null : budgets.get(0);
                } finally {
                    cursor.close();
                }
            }
            case 11: {
                // The long is cast to int, keeping only its low 32 bits.
                SqliteCursor cursor = database.prepare("SELECT MAX(sortOrder) FROM category");
                try {
                    // MAX over no rows is one NULL row.
                    return cursor.step() && !cursor.isNull(0) ? Integer.valueOf((int) cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                }
            }
            case 12: {
                // Only categories not marked deleted are read, ordered by sortOrder, with
                // createdAt breaking ties.
                SqliteCursor cursor = database.prepare("SELECT * FROM category WHERE deleted = 0 ORDER BY sortOrder, createdAt");
                try {
                    int id = ColumnLookup.indexOf(cursor, "id");
                    int title = ColumnLookup.indexOf(cursor, "title");
                    int isDefault = ColumnLookup.indexOf(cursor, "isDefault");
                    int icon = ColumnLookup.indexOf(cursor, "icon");
                    int colorHex = ColumnLookup.indexOf(cursor, "colorHex");
                    int type = ColumnLookup.indexOf(cursor, "type");
                    int sortOrder = ColumnLookup.indexOf(cursor, "sortOrder");
                    int createdAt = ColumnLookup.indexOf(cursor, "createdAt");
                    int updatedAt = ColumnLookup.indexOf(cursor, "updatedAt");
                    int updatedBy = ColumnLookup.indexOf(cursor, "updatedBy");
                    int deleted = ColumnLookup.indexOf(cursor, "deleted");
                    int deletedAt = ColumnLookup.indexOf(cursor, "deletedAt");
                    ArrayList categories = new ArrayList();
                    while (cursor.step()) {
                        // Boolean columns stored as integers become true for any non-zero value.
                        // updatedBy and deletedAt are read only when not NULL and become null
                        // otherwise.
                        categories.add(new CategoryEntity(cursor.getText(id), cursor.getText(title), (int) cursor.getLong(isDefault) != 0,
                                cursor.getText(icon), cursor.getText(colorHex), cursor.getText(type), (int) cursor.getLong(sortOrder),
                                cursor.getLong(createdAt), cursor.getLong(updatedAt), cursor.isNull(updatedBy) ? null : cursor.getText(updatedBy),
                                (int) cursor.getLong(deleted) != 0, cursor.isNull(deletedAt) ? null : Long.valueOf(cursor.getLong(deletedAt))));
                    }
                    return categories;
                } finally {
                    cursor.close();
                }
            }
            case 13: {
                // The table name is backquoted because transaction is an SQL keyword.
                SqliteCursor cursor = database.prepare("SELECT * FROM `transaction` WHERE deleted = 0");
                try {
                    int id = ColumnLookup.indexOf(cursor, "id");
                    int budgetId = ColumnLookup.indexOf(cursor, "budgetId");
                    int walletId = ColumnLookup.indexOf(cursor, "walletId");
                    int categoryId = ColumnLookup.indexOf(cursor, "categoryId");
                    int kind = ColumnLookup.indexOf(cursor, "kind");
                    int amount = ColumnLookup.indexOf(cursor, "amount");
                    int date = ColumnLookup.indexOf(cursor, "date");
                    int time = ColumnLookup.indexOf(cursor, "time");
                    int note = ColumnLookup.indexOf(cursor, "note");
                    int transferId = ColumnLookup.indexOf(cursor, "transferId");
                    int transferDirection = ColumnLookup.indexOf(cursor, "transferDirection");
                    int createdBy = ColumnLookup.indexOf(cursor, "createdBy");
                    int createdAt = ColumnLookup.indexOf(cursor, "createdAt");
                    int updatedAt = ColumnLookup.indexOf(cursor, "updatedAt");
                    int updatedBy = ColumnLookup.indexOf(cursor, "updatedBy");
                    int deleted = ColumnLookup.indexOf(cursor, "deleted");
                    int deletedAt = ColumnLookup.indexOf(cursor, "deletedAt");
                    ArrayList transactions = new ArrayList();
                    while (cursor.step()) {
                        // amount, date and time are read as text, not numbers. categoryId, note,
                        // the transfer fields, createdBy, updatedBy and deletedAt are nullable,
                        // each checked with isNull first.
                        transactions.add(new TransactionEntity(cursor.getText(id), cursor.getText(budgetId), cursor.getText(walletId),
                                cursor.isNull(categoryId) ? null : cursor.getText(categoryId), cursor.getText(kind), cursor.getText(amount),
                                cursor.getText(date), cursor.getText(time), cursor.isNull(note) ? null : cursor.getText(note),
                                cursor.isNull(transferId) ? null : cursor.getText(transferId),
                                cursor.isNull(transferDirection) ? null : cursor.getText(transferDirection),
                                cursor.isNull(createdBy) ? null : cursor.getText(createdBy), cursor.getLong(createdAt), cursor.getLong(updatedAt),
                                cursor.isNull(updatedBy) ? null : cursor.getText(updatedBy), (int) cursor.getLong(deleted) != 0,
                                cursor.isNull(deletedAt) ? null : Long.valueOf(cursor.getLong(deletedAt))));
                    }
                    return transactions;
                } finally {
                    cursor.close();
                }
            }
            case 14: {
                // Returns every budget, deleted or not, sorted by type descending and then
                // createdAt. Integer.MAX_VALUE leaves the helper's row cap unreachable in
                // practice.
                SqliteCursor cursor = database.prepare("SELECT * FROM budget ORDER BY type DESC, createdAt");
                try {
                    return budgets(cursor, Integer.MAX_VALUE);
                } finally {
                    cursor.close();
                }
            }
            case 15: {
                // Archived wallets are still returned; only deleted ones are left out.
                SqliteCursor cursor = database.prepare("SELECT * FROM wallet WHERE deleted = 0 ORDER BY sortOrder, createdAt");
                try {
                    int id = ColumnLookup.indexOf(cursor, "id");
                    int budgetId = ColumnLookup.indexOf(cursor, "budgetId");
                    int name = ColumnLookup.indexOf(cursor, "name");
                    int type = ColumnLookup.indexOf(cursor, "type");
                    int currencyCode = ColumnLookup.indexOf(cursor, "currencyCode");
                    int currencySymbol = ColumnLookup.indexOf(cursor, "currencySymbol");
                    int openingBalance = ColumnLookup.indexOf(cursor, "openingBalance");
                    int sortOrder = ColumnLookup.indexOf(cursor, "sortOrder");
                    int archived = ColumnLookup.indexOf(cursor, "archived");
                    int createdAt = ColumnLookup.indexOf(cursor, "createdAt");
                    int updatedAt = ColumnLookup.indexOf(cursor, "updatedAt");
                    int updatedBy = ColumnLookup.indexOf(cursor, "updatedBy");
                    int deleted = ColumnLookup.indexOf(cursor, "deleted");
                    int deletedAt = ColumnLookup.indexOf(cursor, "deletedAt");
                    ArrayList wallets = new ArrayList();
                    while (cursor.step()) {
                        // openingBalance is kept as text, and archived and deleted become booleans
                        // by the non-zero rule.
                        wallets.add(new WalletEntity(cursor.getText(id), cursor.getText(budgetId), cursor.getText(name), cursor.getText(type),
                                cursor.getText(currencyCode), cursor.getText(currencySymbol), cursor.getText(openingBalance),
                                (int) cursor.getLong(sortOrder), (int) cursor.getLong(archived) != 0, cursor.getLong(createdAt),
                                cursor.getLong(updatedAt), cursor.isNull(updatedBy) ? null : cursor.getText(updatedBy),
                                (int) cursor.getLong(deleted) != 0, cursor.isNull(deletedAt) ? null : Long.valueOf(cursor.getLong(deletedAt))));
                    }
                    return wallets;
                } finally {
                    cursor.close();
                }
            }
            case 16: {
                SqliteCursor cursor = database.prepare("SELECT COUNT(*) FROM wallet WHERE deleted = 0");
                try {
                    // COUNT(*) yields one row even for an empty table, and a missing row falls
                    // back to 0.
                    return Integer.valueOf(cursor.step() ? (int) cursor.getLong(0) : 0);
                } finally {
                    cursor.close();
                }
            }
            default:
                // Any opcode outside 10 to 16, such as 9 or 17, throws with the opcode in the
                // message.
                throw new IllegalArgumentException("No statement " + opcode);
        }
    }

    // At most limit budget rows.
    private static ArrayList budgets(SqliteCursor cursor, int limit) {
        // Looks up the budget column indexes once, then reads rows into BudgetEntity values until
        // the limit is reached or the rows run out.
        int id = ColumnLookup.indexOf(cursor, "id");
        int type = ColumnLookup.indexOf(cursor, "type");
        int name = ColumnLookup.indexOf(cursor, "name");
        int baseCurrency = ColumnLookup.indexOf(cursor, "baseCurrency");
        int ownerUid = ColumnLookup.indexOf(cursor, "ownerUid");
        int myRole = ColumnLookup.indexOf(cursor, "myRole");
        int createdAt = ColumnLookup.indexOf(cursor, "createdAt");
        int updatedAt = ColumnLookup.indexOf(cursor, "updatedAt");
        int memberUidsJson = ColumnLookup.indexOf(cursor, "memberUidsJson");
        int rolesJson = ColumnLookup.indexOf(cursor, "rolesJson");
        ArrayList budgets = new ArrayList();
        // The size check runs before step, so with a limit of 1 the cursor is never moved past the
        // first row. The nullable baseCurrency and ownerUid are read only when not NULL.
        while (budgets.size() < limit && cursor.step()) {
            budgets.add(new BudgetEntity(cursor.getText(id), cursor.getText(type), cursor.getText(name),
                    cursor.isNull(baseCurrency) ? null : cursor.getText(baseCurrency), cursor.isNull(ownerUid) ? null : cursor.getText(ownerUid),
                    cursor.getText(myRole), cursor.getLong(createdAt), cursor.getLong(updatedAt), cursor.getText(memberUidsJson),
                    cursor.getText(rolesJson)));
        }
        return budgets;
    }
}
