/*
 * Runs one of many small actions chosen by the variant byte against a single stored string id, as
 * a one-argument callback. Some variants write properties into a PropertyScope (description, tag,
 * mode, role, text, order), one fills a PropertyReceiver, one joins text chunks, and the rest run
 * SQL against a SupportDatabase with the id bound as the only parameter. The database variants map
 * result rows into TransactionEntity, WalletEntity or CategoryEntity objects, a count, a maximum
 * sort order or a cursor string. Every branch closes its prepared statement in a finally block,
 * and any Throwable is rethrown unchanged without being declared.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

public final class DaoQueryFunction implements Callback2, nk1 {
    /**
     * The single string every variant works with: it is bound as the SQL parameter, stored as a
     * description or tag, wrapped as text, or used as the starting text for joining.
     */
    public final String $id;
    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and any other byte value,
     * including negative ones, falls to the default wallet query.
     */
    public final byte variant;

    /**
     * The caller picks the variant directly, so the meaning of id depends on which case that byte
     * selects.
     */
    public DaoQueryFunction(String id, byte variant) {
        this.variant = variant;
        this.$id = id;
    }

    /**
     * Always selects variant 9; the property argument is not stored, so only id reaches invoke.
     */
    public DaoQueryFunction(StringProperty property, String id) {
        this.variant = 9;
        this.$id = id;
    }

    @Override
    public final Object invoke(Object input) {
        // The whole switch sits in one try so that checked exceptions from statement calls, and
        // any other Throwable, pass through sneakyRethrow unchanged.
        try {
            // Stays null for lookups that find no row, so callers of those variants get null
            // rather than an empty object.
            Object result = null;
            Unit unit = Unit.INSTANCE;
            String id = this.$id;
            byte b = this.variant;
            switch (b) {
                // Sets mode 1 before the tag; both calls write to the same scope passed as input.
                case 0: {
                    PropertyScope scope = (PropertyScope) input;
                    ScopeProperties.setMode(scope, 1);
                    ScopeProperties.setTag(scope, id);
                    return unit;
                }
                case 1:
                    ScopeProperties.setDescription((PropertyScope) input, id);
                    return unit;
                // The getClass call throws NullPointerException on a null scope before any
                // property is written.
                case 2: {
                    PropertyScope scope = (PropertyScope) input;
                    scope.getClass();
                    ScopeProperties.setDescription(scope, id);
                    return unit;
                }
                // Same steps as variant 7: mode 0 first, then the description.
                case 3: {
                    PropertyScope scope = (PropertyScope) input;
                    ScopeProperties.setMode(scope, 0);
                    ScopeProperties.setDescription(scope, id);
                    return unit;
                }
                // The id becomes the only element of the list stored under TEXT, and the role is
                // then set to 0.
                case 4: {
                    PropertyScope scope = (PropertyScope) input;
                    RichText text = new RichText(id);
                    PropertyRef[] properties = ScopeProperties.properties;
                    scope.set(PropertyKeys.TEXT, ArrayUtils.listOf(text));
                    ScopeProperties.setRole(scope, 0);
                    return unit;
                }
                case 5: {
                    PropertyScope scope = (PropertyScope) input;
                    RichText text = new RichText(id);
                    PropertyRef[] properties = ScopeProperties.properties;
                    scope.set(PropertyKeys.TEXT, ArrayUtils.listOf(text));
                    ScopeProperties.setRole(scope, 0);
                    return unit;
                }
                case 6:
                    ScopeProperties.setTag((PropertyScope) input, id);
                    return unit;
                case 7: {
                    PropertyScope scope = (PropertyScope) input;
                    ScopeProperties.setMode(scope, 0);
                    ScopeProperties.setDescription(scope, id);
                    return unit;
                }
                case 8:
                    ScopeProperties.setTag((PropertyScope) input, id);
                    return unit;
                // Unlike the scope variants, this one writes the id under StringProperty.KEY,
                // applies it, and returns null instead of Unit.
                case 9: {
                    PropertyReceiver receiver = (PropertyReceiver) input;
                    receiver.put(StringProperty.KEY, id);
                    StringProperty.apply(receiver, id);
                    return null;
                }
                // Description first, then role 5, in the same scope.
                case 10: {
                    PropertyScope scope = (PropertyScope) input;
                    ScopeProperties.setDescription(scope, id);
                    ScopeProperties.setRole(scope, 5);
                    return unit;
                }
                // Counts the non-deleted transactions whose categoryId equals id.
                case 11: {
                    SupportDatabase database = (SupportDatabase) input;
                    database.getClass();
                    SqliteCursor statement = database.prepare("SELECT COUNT(*) FROM `transaction` WHERE categoryId = ? AND deleted = 0");
                    try {
                        statement.bindText(1, id);
                        // COUNT(*) yields one row even when nothing matches, so step normally
                        // succeeds and the count is 0; the else branch still returns 0 if no row
                        // comes back.
                        if (statement.step()) {
                            // The long count is narrowed to int and boxed, so the caller receives
                            // an Integer in both branches.
                            result = Integer.valueOf((int) statement.getLong(0));
                        } else {
                            result = 0;
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Looks up one transaction by primary key and returns it as a TransactionEntity,
                // or null when no row has that id.
                case 12: {
                    SupportDatabase database = (SupportDatabase) input;
                    database.getClass();
                    SqliteCursor statement = database.prepare("SELECT * FROM `transaction` WHERE id = ?");
                    try {
                        statement.bindText(1, id);
                        // Column positions are resolved by name before stepping, so the mapping
                        // does not depend on the column order that SELECT * returns.
                        int idIndex = ColumnLookup.indexOf(statement, "id");
                        int budgetIdIndex = ColumnLookup.indexOf(statement, "budgetId");
                        int walletIdIndex = ColumnLookup.indexOf(statement, "walletId");
                        int categoryIdIndex = ColumnLookup.indexOf(statement, "categoryId");
                        int kindIndex = ColumnLookup.indexOf(statement, "kind");
                        int amountIndex = ColumnLookup.indexOf(statement, "amount");
                        int dateIndex = ColumnLookup.indexOf(statement, "date");
                        int timeIndex = ColumnLookup.indexOf(statement, "time");
                        int noteIndex = ColumnLookup.indexOf(statement, "note");
                        int transferIdIndex = ColumnLookup.indexOf(statement, "transferId");
                        int transferDirectionIndex = ColumnLookup.indexOf(statement, "transferDirection");
                        int createdByIndex = ColumnLookup.indexOf(statement, "createdBy");
                        int createdAtIndex = ColumnLookup.indexOf(statement, "createdAt");
                        int updatedAtIndex = ColumnLookup.indexOf(statement, "updatedAt");
                        int updatedByIndex = ColumnLookup.indexOf(statement, "updatedBy");
                        int deletedIndex = ColumnLookup.indexOf(statement, "deleted");
                        int deletedAtIndex = ColumnLookup.indexOf(statement, "deletedAt");
                        // Steps once only: at most one row is read, which matches a lookup by id.
                        if (statement.step()) {
                            String rowId = statement.getText(idIndex);
                            String budgetId = statement.getText(budgetIdIndex);
                            String walletId = statement.getText(walletIdIndex);
                            // Nullable columns are checked with isNull before reading and become
                            // Java null; the other text columns are read directly with getText.
                            String categoryId = statement.isNull(categoryIdIndex) ? null : statement.getText(categoryIdIndex);
                            String kind = statement.getText(kindIndex);
                            String amount = statement.getText(amountIndex);
                            String date = statement.getText(dateIndex);
                            String time = statement.getText(timeIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            String transferId = statement.isNull(transferIdIndex) ? null : statement.getText(transferIdIndex);
                            String transferDirection = statement.isNull(transferDirectionIndex) ? null : statement.getText(transferDirectionIndex);
                            String createdBy = statement.isNull(createdByIndex) ? null : statement.getText(createdByIndex);
                            // Timestamps are read as raw longs.
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String updatedBy = statement.isNull(updatedByIndex) ? null : statement.getText(updatedByIndex);
                            // The integer column becomes a boolean, true for any nonzero value: 1
                            // gives true, 0 gives false.
                            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                            // deletedAt stays a boxed Long so that a SQL NULL can be kept as null
                            // instead of turning into 0.
                            Long deletedAt = statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex));
                            result = new TransactionEntity(rowId, budgetId, walletId, categoryId, kind, amount, date, time, note, transferId, transferDirection, createdBy, createdAt, updatedAt, updatedBy, deleted, deletedAt);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Finds the highest sortOrder among non-deleted wallets of the budget given by id.
                case 13: {
                    SupportDatabase database = (SupportDatabase) input;
                    database.getClass();
                    SqliteCursor statement = database.prepare("SELECT MAX(sortOrder) FROM wallet WHERE deleted = 0 AND budgetId = ?");
                    try {
                        statement.bindText(1, id);
                        // MAX over no matching rows still returns one row holding NULL, so the
                        // isNull check is what turns an empty budget into a null result instead of
                        // 0.
                        if (statement.step() && !statement.isNull(0)) {
                            result = Integer.valueOf((int) statement.getLong(0));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Looks up one wallet by id and maps it to a WalletEntity, or returns null when
                // the id is not found.
                case 14: {
                    SupportDatabase database = (SupportDatabase) input;
                    database.getClass();
                    SqliteCursor statement = database.prepare("SELECT * FROM wallet WHERE id = ?");
                    try {
                        statement.bindText(1, id);
                        int idIndex = ColumnLookup.indexOf(statement, "id");
                        int budgetIdIndex = ColumnLookup.indexOf(statement, "budgetId");
                        int nameIndex = ColumnLookup.indexOf(statement, "name");
                        int typeIndex = ColumnLookup.indexOf(statement, "type");
                        int currencyCodeIndex = ColumnLookup.indexOf(statement, "currencyCode");
                        int currencySymbolIndex = ColumnLookup.indexOf(statement, "currencySymbol");
                        int openingBalanceIndex = ColumnLookup.indexOf(statement, "openingBalance");
                        int sortOrderIndex = ColumnLookup.indexOf(statement, "sortOrder");
                        int archivedIndex = ColumnLookup.indexOf(statement, "archived");
                        int createdAtIndex = ColumnLookup.indexOf(statement, "createdAt");
                        int updatedAtIndex = ColumnLookup.indexOf(statement, "updatedAt");
                        int updatedByIndex = ColumnLookup.indexOf(statement, "updatedBy");
                        int deletedIndex = ColumnLookup.indexOf(statement, "deleted");
                        int deletedAtIndex = ColumnLookup.indexOf(statement, "deletedAt");
                        // A single step reads at most one wallet row; the column indexes found
                        // above are used for every field.
                        if (statement.step()) {
                            String rowId = statement.getText(idIndex);
                            String budgetId = statement.getText(budgetIdIndex);
                            String name = statement.getText(nameIndex);
                            String type = statement.getText(typeIndex);
                            String currencyCode = statement.getText(currencyCodeIndex);
                            String currencySymbol = statement.getText(currencySymbolIndex);
                            String openingBalance = statement.getText(openingBalanceIndex);
                            // sortOrder is stored as an integer column and narrowed from long to
                            // int.
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            // archived and deleted are both integer flags where any nonzero value
                            // means true.
                            boolean archived = (int) statement.getLong(archivedIndex) != 0;
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String updatedBy = statement.isNull(updatedByIndex) ? null : statement.getText(updatedByIndex);
                            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                            Long deletedAt = statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex));
                            result = new WalletEntity(rowId, budgetId, name, type, currencyCode, currencySymbol, openingBalance, sortOrder, archived, createdAt, updatedAt, updatedBy, deleted, deletedAt);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Looks up one category by id and maps it to a CategoryEntity, or returns null
                // when no row matches.
                case 15: {
                    SupportDatabase database = (SupportDatabase) input;
                    database.getClass();
                    SqliteCursor statement = database.prepare("SELECT * FROM category WHERE id = ?");
                    try {
                        statement.bindText(1, id);
                        int idIndex = ColumnLookup.indexOf(statement, "id");
                        int titleIndex = ColumnLookup.indexOf(statement, "title");
                        int isDefaultIndex = ColumnLookup.indexOf(statement, "isDefault");
                        int iconIndex = ColumnLookup.indexOf(statement, "icon");
                        int colorHexIndex = ColumnLookup.indexOf(statement, "colorHex");
                        int typeIndex = ColumnLookup.indexOf(statement, "type");
                        int sortOrderIndex = ColumnLookup.indexOf(statement, "sortOrder");
                        int createdAtIndex = ColumnLookup.indexOf(statement, "createdAt");
                        int updatedAtIndex = ColumnLookup.indexOf(statement, "updatedAt");
                        int updatedByIndex = ColumnLookup.indexOf(statement, "updatedBy");
                        int deletedIndex = ColumnLookup.indexOf(statement, "deleted");
                        int deletedAtIndex = ColumnLookup.indexOf(statement, "deletedAt");
                        if (statement.step()) {
                            String rowId = statement.getText(idIndex);
                            String title = statement.getText(titleIndex);
                            // isDefault is read from an integer column, so 0 maps to false and any
                            // other value to true.
                            boolean isDefault = (int) statement.getLong(isDefaultIndex) != 0;
                            String icon = statement.getText(iconIndex);
                            String colorHex = statement.getText(colorHexIndex);
                            String type = statement.getText(typeIndex);
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String updatedBy = statement.isNull(updatedByIndex) ? null : statement.getText(updatedByIndex);
                            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                            Long deletedAt = statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex));
                            result = new CategoryEntity(rowId, title, isDefault, icon, colorHex, type, sortOrder, createdAt, updatedAt, updatedBy, deleted, deletedAt);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Null-checks the scope through getClass, then stores id as its description.
                case 16: {
                    PropertyScope scope = (PropertyScope) input;
                    scope.getClass();
                    ScopeProperties.setDescription(scope, id);
                    return unit;
                }
                // Stores id as the tag, then writes 0.0 under the ORDER key of the same scope.
                case 17: {
                    PropertyScope scope = (PropertyScope) input;
                    ScopeProperties.setTag(scope, id);
                    PropertyKey orderKey = PropertyKeys.ORDER;
                    PropertyRef property = ScopeProperties.properties[11];
                    Float value = 0.0f;
                    scope.set(orderKey, value);
                    return unit;
                }
                case 18: {
                    PropertyScope scope = (PropertyScope) input;
                    scope.getClass();
                    ScopeProperties.setDescription(scope, id);
                    return unit;
                }
                case 19: {
                    PropertyScope scope = (PropertyScope) input;
                    scope.getClass();
                    ScopeProperties.setDescription(scope, id);
                    return unit;
                }
                case 20: {
                    PropertyScope scope = (PropertyScope) input;
                    scope.getClass();
                    ScopeProperties.setDescription(scope, id);
                    return unit;
                }
                case 21:
                    ScopeProperties.setDescription((PropertyScope) input, id);
                    return unit;
                // Joins text into the stored id: the input is a chunk and the return value is the
                // text after that chunk.
                case 22: {
                    String text = (String) input;
                    String accumulated = id;
                    // Blank chunks keep the longer of the two texts; others are appended.
                    if (StringUtils.isBlank(text)) {
                        // With id "ab", a blank chunk of three spaces has length 3 >= 2 and
                        // replaces it, while a single space (length 1) leaves "ab"; a non-blank
                        // chunk "cd" gives "abcd".
                        if (text.length() >= accumulated.length()) {
                            accumulated = text;
                        }
                    } else {
                        accumulated = accumulated.concat(text);
                    }
                    return accumulated;
                }
                case 23: {
                    PropertyScope scope = (PropertyScope) input;
                    scope.getClass();
                    ScopeProperties.setDescription(scope, id);
                    return unit;
                }
                // Runs the same category lookup as variant 15 and returns a CategoryEntity or
                // null.
                case 24: {
                    SupportDatabase database = (SupportDatabase) input;
                    database.getClass();
                    SqliteCursor statement = database.prepare("SELECT * FROM category WHERE id = ?");
                    try {
                        statement.bindText(1, id);
                        int idIndex = ColumnLookup.indexOf(statement, "id");
                        int titleIndex = ColumnLookup.indexOf(statement, "title");
                        int isDefaultIndex = ColumnLookup.indexOf(statement, "isDefault");
                        int iconIndex = ColumnLookup.indexOf(statement, "icon");
                        int colorHexIndex = ColumnLookup.indexOf(statement, "colorHex");
                        int typeIndex = ColumnLookup.indexOf(statement, "type");
                        int sortOrderIndex = ColumnLookup.indexOf(statement, "sortOrder");
                        int createdAtIndex = ColumnLookup.indexOf(statement, "createdAt");
                        int updatedAtIndex = ColumnLookup.indexOf(statement, "updatedAt");
                        int updatedByIndex = ColumnLookup.indexOf(statement, "updatedBy");
                        int deletedIndex = ColumnLookup.indexOf(statement, "deleted");
                        int deletedAtIndex = ColumnLookup.indexOf(statement, "deletedAt");
                        if (statement.step()) {
                            String rowId = statement.getText(idIndex);
                            String title = statement.getText(titleIndex);
                            boolean isDefault = (int) statement.getLong(isDefaultIndex) != 0;
                            String icon = statement.getText(iconIndex);
                            String colorHex = statement.getText(colorHexIndex);
                            String type = statement.getText(typeIndex);
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String updatedBy = statement.isNull(updatedByIndex) ? null : statement.getText(updatedByIndex);
                            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                            Long deletedAt = statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex));
                            result = new CategoryEntity(rowId, title, isDefault, icon, colorHex, type, sortOrder, createdAt, updatedAt, updatedBy, deleted, deletedAt);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Loads every transaction of the budget given by id into a list; there is no
                // deleted filter, so soft-deleted rows are included with their deleted flag set.
                case 25: {
                    SupportDatabase database = (SupportDatabase) input;
                    database.getClass();
                    SqliteCursor statement = database.prepare("SELECT * FROM `transaction` WHERE budgetId = ?");
                    try {
                        statement.bindText(1, id);
                        int idIndex = ColumnLookup.indexOf(statement, "id");
                        int budgetIdIndex = ColumnLookup.indexOf(statement, "budgetId");
                        int walletIdIndex = ColumnLookup.indexOf(statement, "walletId");
                        int categoryIdIndex = ColumnLookup.indexOf(statement, "categoryId");
                        int kindIndex = ColumnLookup.indexOf(statement, "kind");
                        int amountIndex = ColumnLookup.indexOf(statement, "amount");
                        int dateIndex = ColumnLookup.indexOf(statement, "date");
                        int timeIndex = ColumnLookup.indexOf(statement, "time");
                        int noteIndex = ColumnLookup.indexOf(statement, "note");
                        int transferIdIndex = ColumnLookup.indexOf(statement, "transferId");
                        int transferDirectionIndex = ColumnLookup.indexOf(statement, "transferDirection");
                        int createdByIndex = ColumnLookup.indexOf(statement, "createdBy");
                        int createdAtIndex = ColumnLookup.indexOf(statement, "createdAt");
                        int updatedAtIndex = ColumnLookup.indexOf(statement, "updatedAt");
                        int updatedByIndex = ColumnLookup.indexOf(statement, "updatedBy");
                        int deletedIndex = ColumnLookup.indexOf(statement, "deleted");
                        int deletedAtIndex = ColumnLookup.indexOf(statement, "deletedAt");
                        // The list starts empty and is returned as it is when the budget has no
                        // transactions, so the result is never null.
                        ArrayList arrayList = new ArrayList();
                        // Each successful step adds one entity, in the order the database returns
                        // rows.
                        while (statement.step()) {
                            String rowId = statement.getText(idIndex);
                            String budgetId = statement.getText(budgetIdIndex);
                            String walletId = statement.getText(walletIdIndex);
                            String categoryId = statement.isNull(categoryIdIndex) ? null : statement.getText(categoryIdIndex);
                            String kind = statement.getText(kindIndex);
                            String amount = statement.getText(amountIndex);
                            String date = statement.getText(dateIndex);
                            String time = statement.getText(timeIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            String transferId = statement.isNull(transferIdIndex) ? null : statement.getText(transferIdIndex);
                            String transferDirection = statement.isNull(transferDirectionIndex) ? null : statement.getText(transferDirectionIndex);
                            String createdBy = statement.isNull(createdByIndex) ? null : statement.getText(createdByIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String updatedBy = statement.isNull(updatedByIndex) ? null : statement.getText(updatedByIndex);
                            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                            Long deletedAt = statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex));
                            arrayList.add(new TransactionEntity(rowId, budgetId, walletId, categoryId, kind, amount, date, time, note, transferId, transferDirection, createdBy, createdAt, updatedAt, updatedBy, deleted, deletedAt));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Reads the stored sync cursor text for the budget given by id.
                case 26: {
                    SupportDatabase database = (SupportDatabase) input;
                    database.getClass();
                    SqliteCursor statement = database.prepare("SELECT cursor FROM sync_cursor WHERE budgetId = ?");
                    try {
                        statement.bindText(1, id);
                        // Returns null both when the budget has no row and when its cursor column
                        // is NULL.
                        if (statement.step() && !statement.isNull(0)) {
                            result = statement.getText(0);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Like variant 13 but without the deleted filter, so deleted wallets also count
                // toward the maximum; an empty budget still gives null.
                case 27: {
                    SupportDatabase database = (SupportDatabase) input;
                    database.getClass();
                    SqliteCursor statement = database.prepare("SELECT MAX(sortOrder) FROM wallet WHERE budgetId = ?");
                    try {
                        statement.bindText(1, id);
                        if (statement.step() && !statement.isNull(0)) {
                            result = Integer.valueOf((int) statement.getLong(0));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Removes all wallet rows of the budget given by id, deleted or not.
                case 28: {
                    SupportDatabase database = (SupportDatabase) input;
                    database.getClass();
                    SqliteCursor statement = database.prepare("DELETE FROM wallet WHERE budgetId = ?");
                    try {
                        statement.bindText(1, id);
                        // A single step executes the DELETE; its boolean result is ignored because
                        // the statement returns no rows.
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                // Handles every variant not matched above and loads all wallets of the budget
                // given by id, with no deleted filter, into a new list.
                default: {
                    SupportDatabase database = (SupportDatabase) input;
                    database.getClass();
                    SqliteCursor statement = database.prepare("SELECT * FROM wallet WHERE budgetId = ?");
                    try {
                        statement.bindText(1, id);
                        int idIndex = ColumnLookup.indexOf(statement, "id");
                        int budgetIdIndex = ColumnLookup.indexOf(statement, "budgetId");
                        int nameIndex = ColumnLookup.indexOf(statement, "name");
                        int typeIndex = ColumnLookup.indexOf(statement, "type");
                        int currencyCodeIndex = ColumnLookup.indexOf(statement, "currencyCode");
                        int currencySymbolIndex = ColumnLookup.indexOf(statement, "currencySymbol");
                        int openingBalanceIndex = ColumnLookup.indexOf(statement, "openingBalance");
                        int sortOrderIndex = ColumnLookup.indexOf(statement, "sortOrder");
                        int archivedIndex = ColumnLookup.indexOf(statement, "archived");
                        int createdAtIndex = ColumnLookup.indexOf(statement, "createdAt");
                        int updatedAtIndex = ColumnLookup.indexOf(statement, "updatedAt");
                        int updatedByIndex = ColumnLookup.indexOf(statement, "updatedBy");
                        int deletedIndex = ColumnLookup.indexOf(statement, "deleted");
                        int deletedAtIndex = ColumnLookup.indexOf(statement, "deletedAt");
                        ArrayList arrayList = new ArrayList();
                        // Rows are mapped in the same way as in the single-wallet lookup; an empty
                        // budget returns an empty list.
                        while (statement.step()) {
                            String rowId = statement.getText(idIndex);
                            String budgetId = statement.getText(budgetIdIndex);
                            String name = statement.getText(nameIndex);
                            String type = statement.getText(typeIndex);
                            String currencyCode = statement.getText(currencyCodeIndex);
                            String currencySymbol = statement.getText(currencySymbolIndex);
                            String openingBalance = statement.getText(openingBalanceIndex);
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            boolean archived = (int) statement.getLong(archivedIndex) != 0;
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String updatedBy = statement.isNull(updatedByIndex) ? null : statement.getText(updatedByIndex);
                            boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                            Long deletedAt = statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex));
                            arrayList.add(new WalletEntity(rowId, budgetId, name, type, currencyCode, currencySymbol, openingBalance, sortOrder, archived, createdAt, updatedAt, updatedBy, deleted, deletedAt));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The call never returns normally because sneakyRethrow always throws; the throw
            // keyword only lets the compiler accept that this branch ends.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is, with
        // no wrapping and no ClassCastException.
        throw (T) thrown;
    }
}
