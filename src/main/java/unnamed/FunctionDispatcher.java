/*
 * Acts as a single-method callback whose behaviour is picked by the opcode byte fixed at
 * construction, so one class serves many unrelated call sites. invoke casts its argument to the
 * type that opcode expects and then computes a value, changes the given object, or just returns
 * Unit. Each database opcode prepares one SQL statement on the passed database, maps rows to
 * entity objects through column indexes looked up by name, and closes the cursor in a finally
 * block. The list opcodes check parameter counts before wrapping the list in a function object,
 * and the node opcodes update cached state on a NodeEntry's node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FunctionDispatcher implements Callback2 {
    /**
     * Set once in the constructor and never changed; values 0 to 28 select a case, and any other
     * value falls to the default branch that builds an even-parameter ListFunction.
     */
    public final byte opcode;

    /**
     * Ignores both arguments and always sets the opcode to 9, so instances made this way only cast
     * their argument to ScopeState and return Unit.
     */
    public FunctionDispatcher(int i, DefaultConstructorMarker marker) {
        this.opcode = 9;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        Object maxSortOrder;
        BudgetEntity budget;
        PackedSet entrySet;
        // Shared return value for every case that acts only by side effect or only checks the
        // argument's type.
        Unit unit = Unit.INSTANCE;
        switch (this.opcode) {
            case 0:
                char character = (Character) obj;
                // Tests for an ASCII decimal digit: ':' is the character right after '9', so '5'
                // gives true while ':' and '/' give false. A null argument fails when it is
                // unboxed.
                return Boolean.valueOf('0' <= character && character < ':');
            case 1:
                final kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj;
                // Calling getClass() here and in later cases dereferences the argument, so a null
                // argument raises NullPointerException before any work is done.
                builder.getClass();
                // Registers five named elements in a fixed order, each with a deferred descriptor
                // so its factory is asked only when that element's descriptor is needed; this
                // order fixes the element indexes of the built descriptor.
                JsonElementDescriptors primitiveFactory = new JsonElementDescriptors((byte) 13);
                DescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(primitiveFactory));
                JsonElementDescriptors nullFactory = new JsonElementDescriptors((byte) 14);
                DescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(nullFactory));
                JsonElementDescriptors literalFactory = new JsonElementDescriptors((byte) 15);
                DescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(literalFactory));
                JsonElementDescriptors objectFactory = new JsonElementDescriptors((byte) 16);
                DescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(objectFactory));
                JsonElementDescriptors arrayFactory = new JsonElementDescriptors((byte) 17);
                DescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(arrayFactory));
                return unit;
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key goes through appendQuoted, while the value is appended with its own
                // toString and is not escaped by this code.
                JsonStrings.appendQuoted(sb, key);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            case 3:
                // Only casts the argument, so a wrong type throws ClassCastException; the result
                // is always Unit, as in cases 7 and 9.
                ScopeEvent scopeEvent = (ScopeEvent) obj;
                return unit;
            case 4:
                List pairValues = (List) obj;
                // Reads exactly the first two list elements as numbers and narrows them to int; a
                // list shorter than two throws IndexOutOfBoundsException, and extra elements are
                // ignored.
                return new IndexPair(((Number) pairValues.get(0)).intValue(), ((Number) pairValues.get(1)).intValue());
            // The integer is unboxed only for its type and null check; the result is
            // EmptyValue.INSTANCE whatever the number.
            case 5:
                ((Integer) obj).intValue();
                return EmptyValue.INSTANCE;
            // Returns -1 for every integer input; the value itself is never used.
            case 6:
                ((Integer) obj).intValue();
                return -1;
            case 7:
                ScopeEvent otherScopeEvent = (ScopeEvent) obj;
                return unit;
            case 8:
                List sizeValues = (List) obj;
                // Same shape as case 4 but builds a SizePair, so the list [3, 7] gives SizePair(3,
                // 7).
                return new SizePair(((Number) sizeValues.get(0)).intValue(), ((Number) sizeValues.get(1)).intValue());
            case 9:
                ScopeState scopeState = (ScopeState) obj;
                return unit;
            case 10:
                SupportDatabase database = (SupportDatabase) obj;
                database.getClass();
                // Takes at most one budget row whose type is PERSONAL; the query has no ORDER BY,
                // so SQLite decides which row comes back when several match.
                SqliteCursor cursor = database.prepare("SELECT * FROM budget WHERE type = 'PERSONAL' LIMIT 1");
                try {
                    // Column indexes are resolved by name once, before stepping, so the mapping
                    // does not depend on the column order that SELECT * returns.
                    int idIndex = StatementUtils.getColumnIndex(cursor, "id");
                    int typeIndex = StatementUtils.getColumnIndex(cursor, "type");
                    int nameIndex = StatementUtils.getColumnIndex(cursor, "name");
                    int baseCurrencyIndex = StatementUtils.getColumnIndex(cursor, "baseCurrency");
                    int ownerUidIndex = StatementUtils.getColumnIndex(cursor, "ownerUid");
                    int myRoleIndex = StatementUtils.getColumnIndex(cursor, "myRole");
                    int createdAtIndex = StatementUtils.getColumnIndex(cursor, "createdAt");
                    int updatedAtIndex = StatementUtils.getColumnIndex(cursor, "updatedAt");
                    int memberUidsJsonIndex = StatementUtils.getColumnIndex(cursor, "memberUidsJson");
                    int rolesJsonIndex = StatementUtils.getColumnIndex(cursor, "rolesJson");
                    // step() moves to the first row; false means no PERSONAL budget exists, and
                    // null is returned.
                    if (cursor.step()) {
                        // Only baseCurrency and ownerUid are checked with isNull and may become
                        // null; every other column is read directly.
                        budget = new BudgetEntity(cursor.getText(idIndex), cursor.getText(typeIndex), cursor.getText(nameIndex), cursor.isNull(baseCurrencyIndex) ? null : cursor.getText(baseCurrencyIndex), cursor.isNull(ownerUidIndex) ? null : cursor.getText(ownerUidIndex), cursor.getText(myRoleIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex), cursor.getText(memberUidsJsonIndex), cursor.getText(rolesJsonIndex));
                    } else {
                        budget = null;
                    }
                    return budget;
                } finally {
                    // Closing in finally releases the statement both on the normal return and when
                    // reading throws.
                    cursor.close();
                }
            case 11:
                SupportDatabase sortDatabase = (SupportDatabase) obj;
                sortDatabase.getClass();
                // MAX over an empty table still yields one row holding NULL, so the isNull check,
                // not step(), is what detects that there are no categories.
                SqliteCursor maxCursor = sortDatabase.prepare("SELECT MAX(sortOrder) FROM category");
                try {
                    if (maxCursor.step() && !maxCursor.isNull(0)) {
                        // The long is narrowed to int, so a maximum of 12 returns Integer 12; an
                        // empty table returns null.
                        maxSortOrder = Integer.valueOf((int) maxCursor.getLong(0));
                    } else {
                        maxSortOrder = null;
                    }
                    return maxSortOrder;
                } finally {
                    maxCursor.close();
                }
            case 12:
                SupportDatabase categoryDatabase = (SupportDatabase) obj;
                categoryDatabase.getClass();
                // Soft-deleted categories are left out, and equal sortOrder values are ordered by
                // creation time.
                SqliteCursor categoryCursor = categoryDatabase.prepare("SELECT * FROM category WHERE deleted = 0 ORDER BY sortOrder, createdAt");
                try {
                    int categoryIdIndex = StatementUtils.getColumnIndex(categoryCursor, "id");
                    int categoryTitleIndex = StatementUtils.getColumnIndex(categoryCursor, "title");
                    int categoryIsDefaultIndex = StatementUtils.getColumnIndex(categoryCursor, "isDefault");
                    int categoryIconIndex = StatementUtils.getColumnIndex(categoryCursor, "icon");
                    int categoryColorHexIndex = StatementUtils.getColumnIndex(categoryCursor, "colorHex");
                    int categoryTypeIndex = StatementUtils.getColumnIndex(categoryCursor, "type");
                    int categorySortOrderIndex = StatementUtils.getColumnIndex(categoryCursor, "sortOrder");
                    int categoryCreatedAtIndex = StatementUtils.getColumnIndex(categoryCursor, "createdAt");
                    int categoryUpdatedAtIndex = StatementUtils.getColumnIndex(categoryCursor, "updatedAt");
                    int categoryUpdatedByIndex = StatementUtils.getColumnIndex(categoryCursor, "updatedBy");
                    int categoryDeletedIndex = StatementUtils.getColumnIndex(categoryCursor, "deleted");
                    int categoryDeletedAtIndex = StatementUtils.getColumnIndex(categoryCursor, "deletedAt");
                    ArrayList categories = new ArrayList();
                    while (categoryCursor.step()) {
                        // Integer flag columns become booleans by a non-zero test, so isDefault 1
                        // gives true and 0 gives false; deletedAt is boxed to Long only when not
                        // NULL. No rows give an empty list, not null.
                        categories.add(new CategoryEntity(categoryCursor.getText(categoryIdIndex), categoryCursor.getText(categoryTitleIndex), ((int) categoryCursor.getLong(categoryIsDefaultIndex)) != 0, categoryCursor.getText(categoryIconIndex), categoryCursor.getText(categoryColorHexIndex), categoryCursor.getText(categoryTypeIndex), (int) categoryCursor.getLong(categorySortOrderIndex), categoryCursor.getLong(categoryCreatedAtIndex), categoryCursor.getLong(categoryUpdatedAtIndex), categoryCursor.isNull(categoryUpdatedByIndex) ? null : categoryCursor.getText(categoryUpdatedByIndex), ((int) categoryCursor.getLong(categoryDeletedIndex)) != 0, categoryCursor.isNull(categoryDeletedAtIndex) ? null : Long.valueOf(categoryCursor.getLong(categoryDeletedAtIndex))));
                    }
                    return categories;
                } finally {
                    categoryCursor.close();
                }
            case 13:
                SupportDatabase transactionDatabase = (SupportDatabase) obj;
                transactionDatabase.getClass();
                // The table name is quoted with backticks because TRANSACTION is an SQL keyword;
                // with no ORDER BY, the list follows whatever row order SQLite returns.
                SqliteCursor transactionCursor = transactionDatabase.prepare("SELECT * FROM `transaction` WHERE deleted = 0");
                try {
                    int txIdIndex = StatementUtils.getColumnIndex(transactionCursor, "id");
                    int txBudgetIdIndex = StatementUtils.getColumnIndex(transactionCursor, "budgetId");
                    int txWalletIdIndex = StatementUtils.getColumnIndex(transactionCursor, "walletId");
                    int txCategoryIdIndex = StatementUtils.getColumnIndex(transactionCursor, "categoryId");
                    int txKindIndex = StatementUtils.getColumnIndex(transactionCursor, "kind");
                    int txAmountIndex = StatementUtils.getColumnIndex(transactionCursor, "amount");
                    int txDateIndex = StatementUtils.getColumnIndex(transactionCursor, "date");
                    int txTimeIndex = StatementUtils.getColumnIndex(transactionCursor, "time");
                    int txNoteIndex = StatementUtils.getColumnIndex(transactionCursor, "note");
                    int txTransferIdIndex = StatementUtils.getColumnIndex(transactionCursor, "transferId");
                    int txTransferDirectionIndex = StatementUtils.getColumnIndex(transactionCursor, "transferDirection");
                    int txCreatedByIndex = StatementUtils.getColumnIndex(transactionCursor, "createdBy");
                    int txCreatedAtIndex = StatementUtils.getColumnIndex(transactionCursor, "createdAt");
                    int txUpdatedAtIndex = StatementUtils.getColumnIndex(transactionCursor, "updatedAt");
                    int txUpdatedByIndex = StatementUtils.getColumnIndex(transactionCursor, "updatedBy");
                    int txDeletedIndex = StatementUtils.getColumnIndex(transactionCursor, "deleted");
                    int txDeletedAtIndex = StatementUtils.getColumnIndex(transactionCursor, "deletedAt");
                    ArrayList transactions = new ArrayList();
                    while (transactionCursor.step()) {
                        // amount, date and time are read as text, not numbers; the nullable
                        // columns here are categoryId, note, transferId, transferDirection,
                        // createdBy, updatedBy and deletedAt.
                        transactions.add(new TransactionEntity(transactionCursor.getText(txIdIndex), transactionCursor.getText(txBudgetIdIndex), transactionCursor.getText(txWalletIdIndex), transactionCursor.isNull(txCategoryIdIndex) ? null : transactionCursor.getText(txCategoryIdIndex), transactionCursor.getText(txKindIndex), transactionCursor.getText(txAmountIndex), transactionCursor.getText(txDateIndex), transactionCursor.getText(txTimeIndex), transactionCursor.isNull(txNoteIndex) ? null : transactionCursor.getText(txNoteIndex), transactionCursor.isNull(txTransferIdIndex) ? null : transactionCursor.getText(txTransferIdIndex), transactionCursor.isNull(txTransferDirectionIndex) ? null : transactionCursor.getText(txTransferDirectionIndex), transactionCursor.isNull(txCreatedByIndex) ? null : transactionCursor.getText(txCreatedByIndex), transactionCursor.getLong(txCreatedAtIndex), transactionCursor.getLong(txUpdatedAtIndex), transactionCursor.isNull(txUpdatedByIndex) ? null : transactionCursor.getText(txUpdatedByIndex), ((int) transactionCursor.getLong(txDeletedIndex)) != 0, transactionCursor.isNull(txDeletedAtIndex) ? null : Long.valueOf(transactionCursor.getLong(txDeletedAtIndex))));
                    }
                    return transactions;
                } finally {
                    transactionCursor.close();
                }
            case 14:
                SupportDatabase budgetDatabase = (SupportDatabase) obj;
                budgetDatabase.getClass();
                // Unlike the category and wallet queries, there is no deleted filter, so every
                // budget is returned, sorted by type descending and then by createdAt.
                SqliteCursor budgetCursor = budgetDatabase.prepare("SELECT * FROM budget ORDER BY type DESC, createdAt");
                try {
                    int budgetIdIndex = StatementUtils.getColumnIndex(budgetCursor, "id");
                    int budgetTypeIndex = StatementUtils.getColumnIndex(budgetCursor, "type");
                    int budgetNameIndex = StatementUtils.getColumnIndex(budgetCursor, "name");
                    int budgetBaseCurrencyIndex = StatementUtils.getColumnIndex(budgetCursor, "baseCurrency");
                    int budgetOwnerUidIndex = StatementUtils.getColumnIndex(budgetCursor, "ownerUid");
                    int budgetMyRoleIndex = StatementUtils.getColumnIndex(budgetCursor, "myRole");
                    int budgetCreatedAtIndex = StatementUtils.getColumnIndex(budgetCursor, "createdAt");
                    int budgetUpdatedAtIndex = StatementUtils.getColumnIndex(budgetCursor, "updatedAt");
                    int budgetMemberUidsJsonIndex = StatementUtils.getColumnIndex(budgetCursor, "memberUidsJson");
                    int budgetRolesJsonIndex = StatementUtils.getColumnIndex(budgetCursor, "rolesJson");
                    ArrayList budgets = new ArrayList();
                    while (budgetCursor.step()) {
                        // Uses the same column mapping as the single PERSONAL lookup, applied to
                        // each row and collected into a list.
                        budgets.add(new BudgetEntity(budgetCursor.getText(budgetIdIndex), budgetCursor.getText(budgetTypeIndex), budgetCursor.getText(budgetNameIndex), budgetCursor.isNull(budgetBaseCurrencyIndex) ? null : budgetCursor.getText(budgetBaseCurrencyIndex), budgetCursor.isNull(budgetOwnerUidIndex) ? null : budgetCursor.getText(budgetOwnerUidIndex), budgetCursor.getText(budgetMyRoleIndex), budgetCursor.getLong(budgetCreatedAtIndex), budgetCursor.getLong(budgetUpdatedAtIndex), budgetCursor.getText(budgetMemberUidsJsonIndex), budgetCursor.getText(budgetRolesJsonIndex)));
                    }
                    return budgets;
                } finally {
                    budgetCursor.close();
                }
            case 15:
                SupportDatabase walletDatabase = (SupportDatabase) obj;
                walletDatabase.getClass();
                // Same filter and order as the category query: only rows with deleted = 0, ordered
                // by sortOrder, then createdAt.
                SqliteCursor walletCursor = walletDatabase.prepare("SELECT * FROM wallet WHERE deleted = 0 ORDER BY sortOrder, createdAt");
                try {
                    int walletIdIndex = StatementUtils.getColumnIndex(walletCursor, "id");
                    int walletBudgetIdIndex = StatementUtils.getColumnIndex(walletCursor, "budgetId");
                    int walletNameIndex = StatementUtils.getColumnIndex(walletCursor, "name");
                    int walletTypeIndex = StatementUtils.getColumnIndex(walletCursor, "type");
                    int walletCurrencyCodeIndex = StatementUtils.getColumnIndex(walletCursor, "currencyCode");
                    int walletCurrencySymbolIndex = StatementUtils.getColumnIndex(walletCursor, "currencySymbol");
                    int walletOpeningBalanceIndex = StatementUtils.getColumnIndex(walletCursor, "openingBalance");
                    int walletSortOrderIndex = StatementUtils.getColumnIndex(walletCursor, "sortOrder");
                    int walletArchivedIndex = StatementUtils.getColumnIndex(walletCursor, "archived");
                    int walletCreatedAtIndex = StatementUtils.getColumnIndex(walletCursor, "createdAt");
                    int walletUpdatedAtIndex = StatementUtils.getColumnIndex(walletCursor, "updatedAt");
                    int walletUpdatedByIndex = StatementUtils.getColumnIndex(walletCursor, "updatedBy");
                    int walletDeletedIndex = StatementUtils.getColumnIndex(walletCursor, "deleted");
                    int walletDeletedAtIndex = StatementUtils.getColumnIndex(walletCursor, "deletedAt");
                    ArrayList wallets = new ArrayList();
                    while (walletCursor.step()) {
                        // openingBalance is kept as text, archived and deleted become booleans by
                        // a non-zero test, and sortOrder is narrowed to int.
                        wallets.add(new WalletEntity(walletCursor.getText(walletIdIndex), walletCursor.getText(walletBudgetIdIndex), walletCursor.getText(walletNameIndex), walletCursor.getText(walletTypeIndex), walletCursor.getText(walletCurrencyCodeIndex), walletCursor.getText(walletCurrencySymbolIndex), walletCursor.getText(walletOpeningBalanceIndex), (int) walletCursor.getLong(walletSortOrderIndex), ((int) walletCursor.getLong(walletArchivedIndex)) != 0, walletCursor.getLong(walletCreatedAtIndex), walletCursor.getLong(walletUpdatedAtIndex), walletCursor.isNull(walletUpdatedByIndex) ? null : walletCursor.getText(walletUpdatedByIndex), ((int) walletCursor.getLong(walletDeletedIndex)) != 0, walletCursor.isNull(walletDeletedAtIndex) ? null : Long.valueOf(walletCursor.getLong(walletDeletedAtIndex))));
                    }
                    return wallets;
                } finally {
                    walletCursor.close();
                }
            case 16:
                SupportDatabase countDatabase = (SupportDatabase) obj;
                countDatabase.getClass();
                SqliteCursor countCursor = countDatabase.prepare("SELECT COUNT(*) FROM wallet WHERE deleted = 0");
                try {
                    // COUNT(*) returns one row even for an empty table, so that case gives 0 from
                    // the row itself; the 0 fallback applies only when step() yields no row.
                    int count = countCursor.step() ? (int) countCursor.getLong(0) : 0;
                    return Integer.valueOf(count);
                } finally {
                    countCursor.close();
                }
            // The argument is dereferenced so that null throws NullPointerException; nothing else
            // happens.
            case 17:
                ((ScopeValue) obj).getClass();
                return unit;
            // Cases 18 to 20 only cast their argument to the expected type and return Unit.
            case 18:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                return unit;
            case 19:
                List ignoredList = (List) obj;
                return unit;
            case 20:
                ScopeItem scopeItem = (ScopeItem) obj;
                return unit;
            // Cases 21 and 22 wrap the same list in a ListFunction and differ only in the byte tag
            // passed along; no parameter count is checked here.
            case 21:
                List firstParams = (List) obj;
                firstParams.getClass();
                return new ListFunction(firstParams, (byte) 13);
            case 22:
                List secondParams = (List) obj;
                secondParams.getClass();
                return new ListFunction(secondParams, (byte) 12);
            case 23:
                List isNullParams = (List) obj;
                isNullParams.getClass();
                // IsNull requires exactly one parameter; with two, fail receives the message with
                // 2 put in for %d.
                if (isNullParams.size() != 1) {
                    FunctionErrors.fail("IsNull function should have exactly 1 params, but %d were given.", isNullParams.size());
                    // If fail returns normally, throw null still stops here with a
                    // NullPointerException, so get(0) below is never reached with a wrong-sized
                    // list.
                    throw null;
                }
                Callback2 isNullArg = (Callback2) isNullParams.get(0);
                // The single parameter must itself be a Callback2; IsNull and IsNotNull differ
                // only in the byte tag given to UnaryFunction.
                return new UnaryFunction(isNullArg, (byte) 2);
            case 24:
                List isNotNullParams = (List) obj;
                isNotNullParams.getClass();
                if (isNotNullParams.size() != 1) {
                    FunctionErrors.fail("IsNotNull function should have exactly 1 params, but %d were given.", isNotNullParams.size());
                    throw null;
                }
                Callback2 isNotNullArg = (Callback2) isNotNullParams.get(0);
                return new UnaryFunction(isNotNullArg, (byte) 1);
            case 25:
                NodeEntry nodeEntry = (NodeEntry) obj;
                // Nothing is done for inactive entries or for nodes already released.
                if (nodeEntry.isActive() && !nodeEntry.node.released) {
                    Callback2 callback = nodeEntry.source.currentCallback();
                    // A pending value takes priority: the node is only invalidated, and its cached
                    // start, end and callback are kept.
                    if (nodeEntry.source.pendingValue() != null) {
                        nodeEntry.node.invalidate();
                    } else if (callback == null) {
                        // With no current callback, the cached range and the active callback are
                        // cleared before invalidating, so the node keeps no old callback
                        // afterwards.
                        NodeState node = nodeEntry.node;
                        node.cachedStart = null;
                        node.cachedEnd = null;
                        node.activeCallback = null;
                        node.invalidate();
                    } else {
                        NodeState updatedNode = nodeEntry.node;
                        updatedNode.cachedStart = null;
                        updatedNode.cachedEnd = null;
                        // The cached range is cleared first, and requestUpdate runs before
                        // activeCallback is replaced, so during that call the node still holds the
                        // previous callback.
                        updatedNode.requestUpdate(nodeEntry, 9223372034707292159L, 0L);
                        updatedNode.activeCallback = callback;
                    }
                }
                return unit;
            case 26:
                NodeEntry removedEntry = (NodeEntry) obj;
                // Only active entries with a non-null key are handled; a missing table or a key
                // with no stored set leaves everything unchanged.
                if (removedEntry.isActive()) {
                    NodeKey key2 = removedEntry.key;
                    if (key2 != null) {
                        NodeState owningNode = removedEntry.node;
                        PackedTable packedTable = owningNode.entries;
                        if (packedTable != null) {
                            // remove both detaches the set from the table and returns it, so the
                            // listener is told only when a set was actually stored for the key.
                            entrySet = (PackedSet) packedTable.remove(key2);
                        } else {
                            entrySet = null;
                        }
                        if (entrySet != null) {
                            NodeListener listener = owningNode.listener;
                            if (listener != null) {
                                listener.onKeyRemoved(key2);
                            }
                            // The entries are disposed before the set is cleared; clearing first
                            // would leave nothing to dispose.
                            owningNode.disposeEntries(entrySet);
                            entrySet.clear();
                        }
                    }
                }
                return unit;
            // The long is unboxed only for its type and null check; the result is Unit.
            case 27:
                ((Long) obj).longValue();
                return unit;
            case 28:
                HandledFlag flag = (HandledFlag) obj;
                flag.getClass();
                // Marks the given flag as handled in place; a null flag throws at getClass()
                // first.
                flag.handled = true;
                return unit;
            default:
                List pairParams = (List) obj;
                pairParams.getClass();
                // Parameters come in pairs, so the count must be even: four pass, and three reach
                // fail with 3 in the message.
                if (pairParams.size() % 2 != 0) {
                    FunctionErrors.fail("Function should have even number of params, but %d were given.", pairParams.size());
                    throw null;
                }
                return new ListFunction(pairParams, (byte) 14);
        }
    }

    /**
     * Stores the given byte as the opcode with no range check; values outside 0 to 28 use the
     * default branch.
     */
    public FunctionDispatcher(byte b) {
        this.opcode = b;
    }
}
