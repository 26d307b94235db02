package unnamed;

import kotlin.Unit;

/**
 * The ledger DAO's deletes, each run on a connection with the time of the change and the key of
 * the row or rows. Rows are marked deleted rather than removed, so that sync can pass the deletion
 * on.
 */
public final class KeyAction implements Callback2 {
    public final long millis;
    public final String key;
    public final byte kind;

    public KeyAction(long millis, String key, int kind) {
        this.millis = millis;
        this.key = key;
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object obj) {
        SupportDatabase database = (SupportDatabase) obj;
        String sql;
        switch (kind) {
            case 0:
                sql = "UPDATE category SET deleted = 1, deletedAt = ?, updatedAt = ? WHERE id = ?";
                break;
            case 1:
                // Both legs of a transfer share its transfer id.
                sql = "UPDATE `transaction` SET deleted = 1, deletedAt = ?, updatedAt = ? WHERE transferId = ?";
                break;
            case 2:
                sql = "UPDATE `transaction` SET deleted = 1, deletedAt = ?, updatedAt = ? WHERE walletId = ?";
                break;
            case 3:
                sql = "UPDATE wallet SET deleted = 1, deletedAt = ?, updatedAt = ? WHERE id = ?";
                break;
            case 4:
                sql = "UPDATE `transaction` SET deleted = 1, deletedAt = ?, updatedAt = ? WHERE id = ?";
                break;
            default: {
                // The transactions of a deleted category stay, without a category.
                SqliteCursor statement = database.prepare("UPDATE `transaction` SET categoryId = NULL, updatedAt = ? WHERE categoryId = ?");
                try {
                    statement.bindLong(1, millis);
                    statement.bindText(2, key);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
        SqliteCursor statement = database.prepare(sql);
        try {
            statement.bindLong(1, millis);
            statement.bindLong(2, millis);
            statement.bindText(3, key);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
