/*
 * Runs one keyed database or preference operation, chosen by the kind byte, with the stored key as
 * its only argument. invoke receives a SupportDatabase or a MutablePreferences object, depending
 * on the kind, and returns a different type for each kind: a list of sync-confirmed rows; a
 * wallet, transaction or budget entity (or null when no row matches); Unit after a delete or a
 * preference write; or the key itself for any other kind. Every statement prepared on the database
 * is closed in a finally block, so the cursor is released even when binding or reading throws.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import java.util.ArrayList;

public final class BudgetSqlQuery implements Callback2 {

    // Selects which statement or preference update this callback performs.
    public final byte kind;

    /**
     * The single value bound to each statement's one placeholder, written to preferences for kinds
     * 9 and 10, or returned as is for kinds outside 0 to 10.
     */
    public final String key;

    /**
     * Arguments are key then kind; both are final, so one instance always performs the same
     * operation with the same key.
     */
    public BudgetSqlQuery(String str, byte b) {
        this.kind = b;
        this.key = str;
    }

    @Override 
    public final Object invoke(Object obj) {
        try {
            ArrayList list;
            switch (this.kind) {
                case 0:
                    SupportDatabase db = (SupportDatabase) obj;
                    String query = "SELECT * FROM sync_confirmed WHERE budgetId = ?";
                    // Throws NullPointerException before anything is prepared if no database was
                    // passed; each database case repeats this check.
                    db.getClass();
                    SqliteCursor query2 = db.prepare(query);
                    try {
                        // Placeholder positions are 1-based, so position 1 is the statement's only
                        // question mark.
                        query2.bindString(1, this.key);
                        // Column positions are looked up by name once, before stepping, and then
                        // reused for every row.
                        int columnIndex = Category.columnIndexOf(query2, "budgetId");
                        int columnIndex2 = Category.columnIndexOf(query2, "collection");
                        int columnIndex3 = Category.columnIndexOf(query2, "docId");
                        int columnIndex4 = Category.columnIndexOf(query2, "fieldsJson");
                        int columnIndex5 = Category.columnIndexOf(query2, "");
                        int columnIndex6 = Category.columnIndexOf(query2, "createdBy");
                        int columnIndex7 = Category.columnIndexOf(query2, "updatedAt");
                        list = new ArrayList<>();
                        // step moves to the next row and returns false after the last one, so a
                        // budget with no confirmed rows yields an empty list, never null.
                        while (query2.step()) {
                            String budgetId = query2.getString(columnIndex);
                            String collection = query2.getString(columnIndex2);
                            String docId = query2.getString(columnIndex3);
                            String fieldsJson = query2.getString(columnIndex4);
                            // createdBy is checked with isNull and comes back as null for SQL
                            // NULL; the other columns are read directly as text or integers.
                            list.add(new SyncConfirmedEntity(budgetId, collection, docId, fieldsJson, query2.getLong(columnIndex5), query2.isNull(columnIndex6) ? null : query2.getString(columnIndex6), query2.getLong(columnIndex7)));
                        }
                        return list;
                    } finally {
                        // Runs both on return and on exception, so the cursor is never left open.
                        query2.close();
                    }
                case 1:
                    SupportDatabase db2 = (SupportDatabase) obj;
                    String query3 = "SELECT * FROM wallet WHERE id = ?";
                    db2.getClass();
                    SqliteCursor query22 = db2.prepare(query3);
                    try {
                        query22.bindString(1, this.key);
                        int columnIndex8 = Category.columnIndexOf(query22, "");
                        int columnIndex9 = Category.columnIndexOf(query22, "budgetId");
                        int columnIndex10 = Category.columnIndexOf(query22, "name");
                        int columnIndex11 = Category.columnIndexOf(query22, "type");
                        int columnIndex12 = Category.columnIndexOf(query22, "currencyCode");
                        int columnIndex13 = Category.columnIndexOf(query22, "currencySymbol");
                        int columnIndex14 = Category.columnIndexOf(query22, "openingBalance");
                        int columnIndex15 = Category.columnIndexOf(query22, "sortOrder");
                        int columnIndex16 = Category.columnIndexOf(query22, "archived");
                        int columnIndex17 = Category.columnIndexOf(query22, "createdAt");
                        int columnIndex18 = Category.columnIndexOf(query22, "updatedAt");
                        int columnIndex19 = Category.columnIndexOf(query22, "updatedBy");
                        int columnIndex20 = Category.columnIndexOf(query22, "deleted");
                        int columnIndex21 = Category.columnIndexOf(query22, "deletedAt");
                        // Only the first row is read, because a lookup by id is expected to match
                        // at most one row.
                        if (query22.step()) {
                            // archived and deleted are stored as integers and become true for any
                            // nonzero value; sortOrder is narrowed to int; deletedAt stays null
                            // for SQL NULL and is otherwise boxed into a Long.
                            return new WalletEntity(query22.getString(columnIndex8), query22.getString(columnIndex9), query22.getString(columnIndex10), query22.getString(columnIndex11), query22.getString(columnIndex12), query22.getString(columnIndex13), query22.getString(columnIndex14), (int) query22.getLong(columnIndex15), ((int) query22.getLong(columnIndex16)) != 0, query22.getLong(columnIndex17), query22.getLong(columnIndex18), query22.isNull(columnIndex19) ? null : query22.getString(columnIndex19), ((int) query22.getLong(columnIndex20)) != 0, query22.isNull(columnIndex21) ? null : Long.valueOf(query22.getLong(columnIndex21)));
                        }
                        // An id with no matching row gives null rather than an exception, so
                        // callers must check the result.
                        return null;
                    } finally {
                        query22.close();
                    }
                case 2:
                    SupportDatabase db3 = (SupportDatabase) obj;
                    // The table name is quoted with backticks because transaction is an SQL
                    // keyword and cannot be used as a bare identifier.
                    String query4 = "SELECT * FROM `transaction` WHERE id = ?";
                    db3.getClass();
                    SqliteCursor query23 = db3.prepare(query4);
                    try {
                        query23.bindString(1, this.key);
                        int columnIndex22 = Category.columnIndexOf(query23, "");
                        int columnIndex23 = Category.columnIndexOf(query23, "budgetId");
                        int columnIndex24 = Category.columnIndexOf(query23, "walletId");
                        int columnIndex25 = Category.columnIndexOf(query23, "categoryId");
                        int columnIndex26 = Category.columnIndexOf(query23, "kind");
                        int columnIndex27 = Category.columnIndexOf(query23, "amount");
                        int columnIndex28 = Category.columnIndexOf(query23, "date");
                        int columnIndex29 = Category.columnIndexOf(query23, "time");
                        int columnIndex30 = Category.columnIndexOf(query23, "note");
                        int columnIndex31 = Category.columnIndexOf(query23, "transferId");
                        int columnIndex32 = Category.columnIndexOf(query23, "transferDirection");
                        int columnIndex33 = Category.columnIndexOf(query23, "createdBy");
                        int columnIndex34 = Category.columnIndexOf(query23, "createdAt");
                        int columnIndex35 = Category.columnIndexOf(query23, "updatedAt");
                        int columnIndex36 = Category.columnIndexOf(query23, "updatedBy");
                        int columnIndex37 = Category.columnIndexOf(query23, "deleted");
                        int columnIndex38 = Category.columnIndexOf(query23, "deletedAt");
                        if (query23.step()) {
                            // categoryId, note, transferId, transferDirection, createdBy,
                            // updatedBy and deletedAt are each checked with isNull first, so
                            // absent values come back as null instead of being read as text or
                            // numbers.
                            return new TransactionEntity(query23.getString(columnIndex22), query23.getString(columnIndex23), query23.getString(columnIndex24), query23.isNull(columnIndex25) ? null : query23.getString(columnIndex25), query23.getString(columnIndex26), query23.getString(columnIndex27), query23.getString(columnIndex28), query23.getString(columnIndex29), query23.isNull(columnIndex30) ? null : query23.getString(columnIndex30), query23.isNull(columnIndex31) ? null : query23.getString(columnIndex31), query23.isNull(columnIndex32) ? null : query23.getString(columnIndex32), query23.isNull(columnIndex33) ? null : query23.getString(columnIndex33), query23.getLong(columnIndex34), query23.getLong(columnIndex35), query23.isNull(columnIndex36) ? null : query23.getString(columnIndex36), ((int) query23.getLong(columnIndex37)) != 0, query23.isNull(columnIndex38) ? null : Long.valueOf(query23.getLong(columnIndex38)));
                        }
                        return null;
                    } finally {
                        query23.close();
                    }
                // Kinds 3, 4, 6, 7 and 8 share one shape: bind the key, step once to run the
                // statement, then close it. A match on budgetId removes every row of that budget
                // from the table.
                case 3:
                    SupportDatabase db4 = (SupportDatabase) obj;
                    String query5 = "DELETE FROM member WHERE budgetId = ?";
                    db4.getClass();
                    SqliteCursor query24 = db4.prepare(query5);
                    try {
                        query24.bindString(1, this.key);
                        // One step executes the delete; a delete returns no rows, and the result
                        // is Unit however many rows were removed, including none.
                        query24.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        query24.close();
                    }
                case 4:
                    SupportDatabase db5 = (SupportDatabase) obj;
                    String query6 = "DELETE FROM `transaction` WHERE budgetId = ?";
                    db5.getClass();
                    SqliteCursor query25 = db5.prepare(query6);
                    try {
                        query25.bindString(1, this.key);
                        query25.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        query25.close();
                    }
                case 5:
                    SupportDatabase db6 = (SupportDatabase) obj;
                    String query7 = "SELECT * FROM budget WHERE id = ?";
                    db6.getClass();
                    SqliteCursor query26 = db6.prepare(query7);
                    try {
                        query26.bindString(1, this.key);
                        int columnIndex39 = Category.columnIndexOf(query26, "");
                        int columnIndex40 = Category.columnIndexOf(query26, "type");
                        int columnIndex41 = Category.columnIndexOf(query26, "name");
                        int columnIndex42 = Category.columnIndexOf(query26, "baseCurrency");
                        int columnIndex43 = Category.columnIndexOf(query26, "ownerUid");
                        int columnIndex44 = Category.columnIndexOf(query26, "myRole");
                        int columnIndex45 = Category.columnIndexOf(query26, "createdAt");
                        int columnIndex46 = Category.columnIndexOf(query26, "updatedAt");
                        int columnIndex47 = Category.columnIndexOf(query26, "memberUidsJson");
                        int columnIndex48 = Category.columnIndexOf(query26, "rolesJson");
                        if (query26.step()) {
                            // baseCurrency and ownerUid may be null; memberUidsJson and rolesJson
                            // are returned as raw strings and left for the caller to parse.
                            return new BudgetEntity(query26.getString(columnIndex39), query26.getString(columnIndex40), query26.getString(columnIndex41), query26.isNull(columnIndex42) ? null : query26.getString(columnIndex42), query26.isNull(columnIndex43) ? null : query26.getString(columnIndex43), query26.getString(columnIndex44), query26.getLong(columnIndex45), query26.getLong(columnIndex46), query26.getString(columnIndex47), query26.getString(columnIndex48));
                        }
                        return null;
                    } finally {
                        query26.close();
                    }
                case 6:
                    SupportDatabase db7 = (SupportDatabase) obj;
                    String query8 = "DELETE FROM sync_cursor WHERE budgetId = ?";
                    db7.getClass();
                    SqliteCursor query27 = db7.prepare(query8);
                    try {
                        query27.bindString(1, this.key);
                        query27.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        query27.close();
                    }
                case 7:
                    SupportDatabase db8 = (SupportDatabase) obj;
                    String query9 = "DELETE FROM sync_confirmed WHERE budgetId = ?";
                    db8.getClass();
                    SqliteCursor query28 = db8.prepare(query9);
                    try {
                        query28.bindString(1, this.key);
                        query28.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        query28.close();
                    }
                case 8:
                    SupportDatabase db9 = (SupportDatabase) obj;
                    // Unlike the other deletes, this one matches the budget's own id column, not
                    // budgetId.
                    String query10 = "DELETE FROM budget WHERE id = ?";
                    db9.getClass();
                    SqliteCursor query29 = db9.prepare(query10);
                    try {
                        query29.bindString(1, this.key);
                        query29.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        query29.close();
                    }
                case 9:
                    PropertyReference[] properties = PreferenceStore.delegatedProperties;
                    ((MutablePreferences) obj).set(PreferenceKeys.SAVED_ID, this.key);
                    return kotlin.Unit.INSTANCE;
                case 10:
                    ((MutablePreferences) obj).getClass();
                    // After the null check on the preferences object, PreferenceStore.writeValue
                    // performs the write of the key.
                    PreferenceStore.writeValue((MutablePreferences) obj, this.key);
                    return kotlin.Unit.INSTANCE;
                default:
                    // Any kind above 10 does no work and hands the key back unchanged.
                    return this.key;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves invoke as the same Throwable, not wrapped
            // in another exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check happens at run time and the
        // original exception object propagates; no value is ever returned.
        throw (T) thrown;
    }
}
