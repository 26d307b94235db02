/*
 * Room open delegate for an eight-table database: it creates, drops, pre-migrates, opens and
 * validates the schema over a SupportDatabase connection, running statements through
 * SqlRunner.execSql and reads through connection.query. The schema appears twice, as DDL in
 * createAllTables and as expected TableInfo values in onValidateSchema, so any column, key or
 * index change must be made in both places. onOpen resets the modification-log table and marks the
 * TriggerTracker state dirty. onPreMigrate drops triggers with a fixed name prefix.
 */
package unnamed;

import com.quavotro.core.data.db.QuavotroDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Gives the superclass a schema version and two hash strings, and keeps the database whose context
 * supplies the trigger tracker and lock used by onOpen.
 */
public final class QuavotroOpenCallback extends OpenDelegate {
    /**
     * Read only in onOpen, to reach the DatabaseContext and its TriggerTracker.
     */
    public final QuavotroDatabase_Impl database;

    public QuavotroOpenCallback(QuavotroDatabase_Impl database) {
        // Passes version 1 and two hash strings. The first is the same literal that
        // createAllTables writes into room_master_table, so those two literals have to change
        // together.
        super(1, "d5a5ceba95fa2ce55c4f70623916b89f", "edd716209c777e6870345a246a11bc50");
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportDatabase connection) {
        // getClass() acts as a null check: a null connection throws NullPointerException before
        // any SQL runs, and each override here starts the same way.
        connection.getClass();
        // Every CREATE uses IF NOT EXISTS, so tables that already exist are skipped rather than
        // causing a failure. An existing table whose columns differ is left as it is, and only
        // onValidateSchema reports that.
        SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `budget` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `baseCurrency` TEXT, `ownerUid` TEXT, `myRole` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `memberUidsJson` TEXT NOT NULL, `rolesJson` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // member has a composite primary key, budgetId then uid, which onValidateSchema mirrors
        // with key positions 1 and 2.
        SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `member` (`budgetId` TEXT NOT NULL, `uid` TEXT NOT NULL, `role` TEXT NOT NULL, `displayName` TEXT, `photoUrl` TEXT, `joinedAt` INTEGER NOT NULL, PRIMARY KEY(`budgetId`, `uid`))");
        // wallet has no declared foreign key to budget: budgetId is a plain TEXT column, backed
        // only by the index created next.
        SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `wallet` (`id` TEXT NOT NULL, `budgetId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `openingBalance` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `updatedBy` TEXT, `deleted` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))");
        // Each index is created right after its table. It must also appear as an IndexInfo in
        // onValidateSchema with the same name, columns and ASC order, or validation fails for that
        // table.
        SqlRunner.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_wallet_budgetId` ON `wallet` (`budgetId`)");
        SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `icon` TEXT NOT NULL, `colorHex` TEXT NOT NULL, `type` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `updatedBy` TEXT, `deleted` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))");
        SqlRunner.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_category_type` ON `category` (`type`)");
        // transaction is a SQL keyword, so the name stays backtick-quoted here, in its four
        // indexes and in the DROP statement.
        SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `transaction` (`id` TEXT NOT NULL, `budgetId` TEXT NOT NULL, `walletId` TEXT NOT NULL, `categoryId` TEXT, `kind` TEXT NOT NULL, `amount` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `note` TEXT, `transferId` TEXT, `transferDirection` TEXT, `createdBy` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `updatedBy` TEXT, `deleted` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))");
        SqlRunner.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_transaction_budgetId_date` ON `transaction` (`budgetId`, `date`)");
        SqlRunner.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_transaction_walletId` ON `transaction` (`walletId`)");
        SqlRunner.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_transaction_categoryId` ON `transaction` (`categoryId`)");
        SqlRunner.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_transaction_transferId` ON `transaction` (`transferId`)");
        // exchange_rates is keyed only by code, so storing a rate for the same code again would
        // clash with the existing row.
        SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `exchange_rates` (`code` TEXT NOT NULL, `rateToUsd` TEXT NOT NULL, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        // sync_confirmed is keyed by the three columns budgetId, collection and docId, in that
        // order.
        SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `sync_confirmed` (`budgetId` TEXT NOT NULL, `collection` TEXT NOT NULL, `docId` TEXT NOT NULL, `fieldsJson` TEXT NOT NULL, `rev` INTEGER NOT NULL, `createdBy` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`budgetId`, `collection`, `docId`))");
        // sync_cursor holds at most one cursor per budgetId because that column alone is the
        // primary key.
        SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `sync_cursor` (`budgetId` TEXT NOT NULL, `cursor` TEXT NOT NULL, PRIMARY KEY(`budgetId`))");
        // The bookkeeping table is created last and is not among the tables dropAllTables removes.
        SqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42 and overwrites any earlier hash, so
        // repeated creation always leaves the first constructor string stored.
        SqlRunner.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5a5ceba95fa2ce55c4f70623916b89f')");
    }

    @Override
    public final void dropAllTables(SupportDatabase connection) {
        connection.getClass();
        SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `budget`");
        SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `member`");
        SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `wallet`");
        SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `category`");
        SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `transaction`");
        SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `exchange_rates`");
        SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `sync_confirmed`");
        // room_master_table is left in place, so its stored hash outlives a drop.
        SqlRunner.execSql(connection, "DROP TABLE IF EXISTS `sync_cursor`");
    }

    @Override
    public final void onCreate(SupportDatabase connection) {
        connection.getClass();
    }

    @Override
    public final void onOpen(SupportDatabase connection) {
        connection.getClass();
        // The TriggerTracker comes from the database's context, and the getClass() call on it
        // fails fast if the context holds none.
        DatabaseContext context = this.database.getContext();
        TriggerTracker tracker = context.tracker;
        tracker.getClass();
        SqliteCursor cursor = connection.query("PRAGMA query_only");
        boolean queryOnly;
        try {
            // moveToNext positions the cursor on that single row before getBoolean reads it.
            cursor.moveToNext();
            queryOnly = cursor.getBoolean();
        } catch (Throwable th) {
            // On failure, the cursor is closed with the thrown error passed to CloseUtils.close
            // and the error is rethrown. On success it is closed with null below, so the cursor is
            // closed on both paths.
            try {
                throw th;
            } finally {
                CloseUtils.close(cursor, th);
            }
        }
        CloseUtils.close(cursor, null);
        if (!queryOnly) {
            // temp_store = MEMORY makes SQLite keep temporary tables, such as the log created
            // next, in memory.
            SqlRunner.execSql(connection, "PRAGMA temp_store = MEMORY");
            // recursive_triggers = 1 turns on SQLite's recursive triggers for this connection.
            SqlRunner.execSql(connection, "PRAGMA recursive_triggers = 1");
            // Dropping the log before recreating it means each open starts with an empty log, so
            // rows left from an earlier session are not read again.
            SqlRunner.execSql(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            // When the tracker reports temp tables as unsupported, the same statement goes through
            // StringOps.replace with TEMP as the search text before it runs.
            if (tracker.tempTablesSupported) {
                SqlRunner.execSql(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                String str2 = StringOps.replace(
                        "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                        "TEMP", "");
                SqlRunner.execSql(connection, str2);
            }
            // The dirty flag is set while holding TrackerState's ReentrantLock, so the write
            // happens under the lock that guards that state.
            TrackerState state = (TrackerState) tracker.state;
            ReentrantLock lock = state.lock;
            lock.lock();
            try {
                state.dirty = true;
                lock.unlock();
            } catch (Throwable th2) {
                lock.unlock();
                throw th2;
            }
        }
        synchronized (context.lock) {
        }
    }

    @Override
    public final void onPostMigrate(SupportDatabase connection) {
        connection.getClass();
    }

    @Override
    public final void onPreMigrate(SupportDatabase connection) {
        connection.getClass();
        // Names are buffered first so the query cursor is closed before any DROP TRIGGER runs on
        // the same connection.
        StringList triggerNames = ListFactory.newStringList();
        SqliteCursor cursor = connection.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // Column 0 is the only column the SELECT returns, the trigger name.
            while (cursor.moveToNext()) {
                triggerNames.add(cursor.getString(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtils.close(cursor, th);
            }
        }
        CloseUtils.close(cursor, null);
        // The buffered names are copied into a List for the loop; if there are no triggers,
        // nothing is dropped.
        List<String> triggers = ListFactory.copyToList(triggerNames);
        for (String trigger : triggers) {
            if (StringOps.startsWith(trigger, "room_fts_content_sync_", false)) {
                // IF EXISTS keeps the statement from failing if the trigger is already gone.
                SqlRunner.execSql(connection, "DROP TRIGGER IF EXISTS ".concat(trigger));
            }
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SupportDatabase connection) {
        connection.getClass();
        // For each table, the expected TableInfo is built from an ordered map of columns, an empty
        // foreign-key set and an index set, then compared with what TableInfoReader finds on the
        // connection.
        Map<String, TableColumn> columns = new LinkedHashMap();
        // In each TableColumn, the boolean matches NOT NULL in the DDL and the next number is the
        // column's position in the primary key, 0 when it is outside it. Here id is 1 and
        // baseCurrency is false with 0.
        columns.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        columns.put("type", new TableColumn("type", "TEXT", true, 0, null, 1));
        columns.put("name", new TableColumn("name", "TEXT", true, 0, null, 1));
        columns.put("baseCurrency", new TableColumn("baseCurrency", "TEXT", false, 0, null, 1));
        columns.put("ownerUid", new TableColumn("ownerUid", "TEXT", false, 0, null, 1));
        columns.put("myRole", new TableColumn("myRole", "TEXT", true, 0, null, 1));
        columns.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
        columns.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, null, 1));
        columns.put("memberUidsJson", new TableColumn("memberUidsJson", "TEXT", true, 0, null, 1));
        columns.put("rolesJson", new TableColumn("rolesJson", "TEXT", true, 0, null, 1));
        // No table declares foreign keys, so every foreign-key set stays empty.
        Set<ForeignKeyInfo> foreignKeys = new LinkedHashSet();
        Set<IndexInfo> indices = new LinkedHashSet();
        TableInfo tableInfo = new TableInfo("budget", columns, foreignKeys, indices);
        // Reads the live schema for the named table from the connection, for comparison with the
        // expected value.
        TableInfo tableInfoRead = TableInfoReader.read(connection, "budget");
        if (!tableInfo.equals(tableInfoRead)) {
            // The failure message shows the expected and found TableInfo one after the other, to
            // show how they differ.
            return new ValidationResult(false, "budget(com.quavotro.core.data.db.BudgetEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
        }
        Map<String, TableColumn> columns2 = new LinkedHashMap();
        // budgetId and uid get key positions 1 and 2, matching PRIMARY KEY(`budgetId`, `uid`).
        columns2.put("budgetId", new TableColumn("budgetId", "TEXT", true, 1, null, 1));
        columns2.put("uid", new TableColumn("uid", "TEXT", true, 2, null, 1));
        columns2.put("role", new TableColumn("role", "TEXT", true, 0, null, 1));
        columns2.put("displayName", new TableColumn("displayName", "TEXT", false, 0, null, 1));
        columns2.put("photoUrl", new TableColumn("photoUrl", "TEXT", false, 0, null, 1));
        columns2.put("joinedAt", new TableColumn("joinedAt", "INTEGER", true, 0, null, 1));
        Set<ForeignKeyInfo> foreignKeys2 = new LinkedHashSet();
        Set<IndexInfo> indices2 = new LinkedHashSet();
        TableInfo tableInfo2 = new TableInfo("member", columns2, foreignKeys2, indices2);
        TableInfo tableInfoRead2 = TableInfoReader.read(connection, "member");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new ValidationResult(false, "member(com.quavotro.core.data.db.MemberEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
        }
        Map<String, TableColumn> columns3 = new LinkedHashMap();
        columns3.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        columns3.put("budgetId", new TableColumn("budgetId", "TEXT", true, 0, null, 1));
        columns3.put("name", new TableColumn("name", "TEXT", true, 0, null, 1));
        columns3.put("type", new TableColumn("type", "TEXT", true, 0, null, 1));
        columns3.put("currencyCode", new TableColumn("currencyCode", "TEXT", true, 0, null, 1));
        columns3.put("currencySymbol", new TableColumn("currencySymbol", "TEXT", true, 0, null, 1));
        columns3.put("openingBalance", new TableColumn("openingBalance", "TEXT", true, 0, null, 1));
        columns3.put("sortOrder", new TableColumn("sortOrder", "INTEGER", true, 0, null, 1));
        columns3.put("archived", new TableColumn("archived", "INTEGER", true, 0, null, 1));
        columns3.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
        columns3.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, null, 1));
        columns3.put("updatedBy", new TableColumn("updatedBy", "TEXT", false, 0, null, 1));
        columns3.put("deleted", new TableColumn("deleted", "INTEGER", true, 0, null, 1));
        columns3.put("deletedAt", new TableColumn("deletedAt", "INTEGER", false, 0, null, 1));
        Set<ForeignKeyInfo> foreignKeys3 = new LinkedHashSet();
        Set<IndexInfo> indices3 = new LinkedHashSet();
        // The expected index is not unique and covers budgetId in ascending order, matching CREATE
        // INDEX index_wallet_budgetId.
        indices3.add(new IndexInfo("index_wallet_budgetId", false, ListFactory.singleList("budgetId"), ListFactory.singleList("ASC")));
        TableInfo tableInfo3 = new TableInfo("wallet", columns3, foreignKeys3, indices3);
        TableInfo tableInfoRead3 = TableInfoReader.read(connection, "wallet");
        if (!tableInfo3.equals(tableInfoRead3)) {
            return new ValidationResult(false, "wallet(com.quavotro.core.data.db.WalletEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
        }
        Map<String, TableColumn> columns4 = new LinkedHashMap();
        columns4.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        columns4.put("title", new TableColumn("title", "TEXT", true, 0, null, 1));
        columns4.put("isDefault", new TableColumn("isDefault", "INTEGER", true, 0, null, 1));
        columns4.put("icon", new TableColumn("icon", "TEXT", true, 0, null, 1));
        columns4.put("colorHex", new TableColumn("colorHex", "TEXT", true, 0, null, 1));
        columns4.put("type", new TableColumn("type", "TEXT", true, 0, null, 1));
        columns4.put("sortOrder", new TableColumn("sortOrder", "INTEGER", true, 0, null, 1));
        columns4.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
        columns4.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, null, 1));
        columns4.put("updatedBy", new TableColumn("updatedBy", "TEXT", false, 0, null, 1));
        columns4.put("deleted", new TableColumn("deleted", "INTEGER", true, 0, null, 1));
        columns4.put("deletedAt", new TableColumn("deletedAt", "INTEGER", false, 0, null, 1));
        Set<ForeignKeyInfo> foreignKeys4 = new LinkedHashSet();
        Set<IndexInfo> indices4 = new LinkedHashSet();
        // category's only index covers type, matching index_category_type in createAllTables.
        indices4.add(new IndexInfo("index_category_type", false, ListFactory.singleList("type"), ListFactory.singleList("ASC")));
        TableInfo tableInfo4 = new TableInfo("category", columns4, foreignKeys4, indices4);
        TableInfo tableInfoRead4 = TableInfoReader.read(connection, "category");
        if (!tableInfo4.equals(tableInfoRead4)) {
            return new ValidationResult(false, "category(com.quavotro.core.data.db.CategoryEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
        }
        Map<String, TableColumn> columns5 = new LinkedHashMap();
        columns5.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        columns5.put("budgetId", new TableColumn("budgetId", "TEXT", true, 0, null, 1));
        columns5.put("walletId", new TableColumn("walletId", "TEXT", true, 0, null, 1));
        columns5.put("categoryId", new TableColumn("categoryId", "TEXT", false, 0, null, 1));
        columns5.put("kind", new TableColumn("kind", "TEXT", true, 0, null, 1));
        columns5.put("amount", new TableColumn("amount", "TEXT", true, 0, null, 1));
        columns5.put("date", new TableColumn("date", "TEXT", true, 0, null, 1));
        columns5.put("time", new TableColumn("time", "TEXT", true, 0, null, 1));
        columns5.put("note", new TableColumn("note", "TEXT", false, 0, null, 1));
        columns5.put("transferId", new TableColumn("transferId", "TEXT", false, 0, null, 1));
        columns5.put("transferDirection", new TableColumn("transferDirection", "TEXT", false, 0, null, 1));
        columns5.put("createdBy", new TableColumn("createdBy", "TEXT", false, 0, null, 1));
        columns5.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
        columns5.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, null, 1));
        columns5.put("updatedBy", new TableColumn("updatedBy", "TEXT", false, 0, null, 1));
        columns5.put("deleted", new TableColumn("deleted", "INTEGER", true, 0, null, 1));
        columns5.put("deletedAt", new TableColumn("deletedAt", "INTEGER", false, 0, null, 1));
        Set<ForeignKeyInfo> foreignKeys5 = new LinkedHashSet();
        Set<IndexInfo> indices5 = new LinkedHashSet();
        // The composite index lists both columns and both ASC orders in the same sequence as its
        // CREATE INDEX statement, and the other three indexes each cover a single column.
        indices5.add(new IndexInfo("index_transaction_budgetId_date", false, ListFactory.listOfArray(new String[]{"budgetId", "date"}), ListFactory.listOfArray(new String[]{"ASC", "ASC"})));
        indices5.add(new IndexInfo("index_transaction_walletId", false, ListFactory.singleList("walletId"), ListFactory.singleList("ASC")));
        indices5.add(new IndexInfo("index_transaction_categoryId", false, ListFactory.singleList("categoryId"), ListFactory.singleList("ASC")));
        indices5.add(new IndexInfo("index_transaction_transferId", false, ListFactory.singleList("transferId"), ListFactory.singleList("ASC")));
        TableInfo tableInfo5 = new TableInfo("transaction", columns5, foreignKeys5, indices5);
        TableInfo tableInfoRead5 = TableInfoReader.read(connection, "transaction");
        if (!tableInfo5.equals(tableInfoRead5)) {
            return new ValidationResult(false, "transaction(com.quavotro.core.data.db.TransactionEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5);
        }
        Map<String, TableColumn> columns6 = new LinkedHashMap();
        columns6.put("code", new TableColumn("code", "TEXT", true, 1, null, 1));
        columns6.put("rateToUsd", new TableColumn("rateToUsd", "TEXT", true, 0, null, 1));
        columns6.put("fetchedAt", new TableColumn("fetchedAt", "INTEGER", true, 0, null, 1));
        Set<ForeignKeyInfo> foreignKeys6 = new LinkedHashSet();
        Set<IndexInfo> indices6 = new LinkedHashSet();
        TableInfo tableInfo6 = new TableInfo("exchange_rates", columns6, foreignKeys6, indices6);
        TableInfo tableInfoRead6 = TableInfoReader.read(connection, "exchange_rates");
        if (!tableInfo6.equals(tableInfoRead6)) {
            return new ValidationResult(false, "exchange_rates(com.quavotro.core.data.db.ExchangeRateEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoRead6);
        }
        Map<String, TableColumn> columns7 = new LinkedHashMap();
        // The three key columns get positions 1, 2 and 3, in the order of the table's primary key.
        columns7.put("budgetId", new TableColumn("budgetId", "TEXT", true, 1, null, 1));
        columns7.put("collection", new TableColumn("collection", "TEXT", true, 2, null, 1));
        columns7.put("docId", new TableColumn("docId", "TEXT", true, 3, null, 1));
        columns7.put("fieldsJson", new TableColumn("fieldsJson", "TEXT", true, 0, null, 1));
        columns7.put("rev", new TableColumn("rev", "INTEGER", true, 0, null, 1));
        columns7.put("createdBy", new TableColumn("createdBy", "TEXT", false, 0, null, 1));
        columns7.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, null, 1));
        Set<ForeignKeyInfo> foreignKeys7 = new LinkedHashSet();
        Set<IndexInfo> indices7 = new LinkedHashSet();
        TableInfo tableInfo7 = new TableInfo("sync_confirmed", columns7, foreignKeys7, indices7);
        TableInfo tableInfoRead7 = TableInfoReader.read(connection, "sync_confirmed");
        if (!tableInfo7.equals(tableInfoRead7)) {
            return new ValidationResult(false, "sync_confirmed(com.quavotro.core.data.db.SyncConfirmedEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfoRead7);
        }
        Map<String, TableColumn> columns8 = new LinkedHashMap();
        columns8.put("budgetId", new TableColumn("budgetId", "TEXT", true, 1, null, 1));
        columns8.put("cursor", new TableColumn("cursor", "TEXT", true, 0, null, 1));
        Set<ForeignKeyInfo> foreignKeys8 = new LinkedHashSet();
        Set<IndexInfo> indices8 = new LinkedHashSet();
        TableInfo tableInfo8 = new TableInfo("sync_cursor", columns8, foreignKeys8, indices8);
        TableInfo tableInfoRead8 = TableInfoReader.read(connection, "sync_cursor");
        if (!tableInfo8.equals(tableInfoRead8)) {
            return new ValidationResult(false, "sync_cursor(com.quavotro.core.data.db.SyncCursorEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfoRead8);
        }
        // Reached only when all eight tables match; the message is null on success.
        return new ValidationResult(true, null);
    }
}
