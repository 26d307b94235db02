/*
 * Reads and writes a budget's local rows for sync through Room. Upserts go through the INSERT OR
 * REPLACE adapters, hand-written deletes and updates go through execute, and the rest go through
 * the query objects BudgetSqlQuery, DaoQueryFunction and StatementLambda. Each suspend method gets
 * its connection from read or write, and both hand off to DbUtils.perform. The two observe methods
 * return flows from DbUtils.createFlow keyed by table name. confirmedRows sits in the companion so
 * a caller that already holds a connection can use it directly.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The shared-budget DAO: a budget's local rows as sync reads and writes them, its members, the
 * server versions it last confirmed (sync_confirmed) and its pull cursor (sync_cursor).
 */
class RoomLocalStore(@JvmField val database: RoomDb) {
    /**
     * INSERT OR REPLACE makes each adapter an upsert: in SQLite a row that clashes on a unique key
     * is deleted and the new one inserted. Each bind function must fill the placeholders in the
     * listed column order.
     */
    private val insertBudget = EntityInsertAdapter<BudgetEntity>(
        "INSERT OR REPLACE INTO `budget` (`id`,`type`,`name`,`baseCurrency`,`ownerUid`,`myRole`,`createdAt`,`updatedAt`,`memberUidsJson`,`rolesJson`) VALUES (?,?,?,?,?,?,?,?,?,?)",
        ::bindBudget
    )
    private val insertCategory = EntityInsertAdapter<CategoryEntity>(
        "INSERT OR REPLACE INTO `category` (`id`,`title`,`isDefault`,`icon`,`colorHex`,`type`,`sortOrder`,`createdAt`,`updatedAt`,`updatedBy`,`deleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
        ::bindCategory
    )
    private val insertWallet = EntityInsertAdapter<WalletEntity>(
        "INSERT OR REPLACE INTO `wallet` (`id`,`budgetId`,`name`,`type`,`currencyCode`,`currencySymbol`,`openingBalance`,`sortOrder`,`archived`,`createdAt`,`updatedAt`,`updatedBy`,`deleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        ::bindWallet
    )
    /**
     * `transaction` is backquoted here and in the DELETE and UPDATE below because TRANSACTION is
     * an SQL keyword.
     */
    private val insertTransaction = EntityInsertAdapter<TransactionEntity>(
        "INSERT OR REPLACE INTO `transaction` (`id`,`budgetId`,`walletId`,`categoryId`,`kind`,`amount`,`date`,`time`,`note`,`transferId`,`transferDirection`,`createdBy`,`createdAt`,`updatedAt`,`updatedBy`,`deleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        ::bindTransaction
    )
    /**
     * Placeholders are 1-based and follow the column list; displayName and photoUrl are the
     * nullable values, bound as NULL when absent.
     */
    private val insertMember = EntityInsertAdapter<MemberEntity>(
        "INSERT OR REPLACE INTO `member` (`budgetId`,`uid`,`role`,`displayName`,`photoUrl`,`joinedAt`) VALUES (?,?,?,?,?,?)"
    ) { statement, member ->
        statement.bindText(1, member.budgetId)
        statement.bindText(2, member.uid)
        statement.bindText(3, member.role)
        statement.bindTextOrNull(4, member.displayName)
        statement.bindTextOrNull(5, member.photoUrl)
        statement.bindLong(6, member.joinedAt)
    }
    /**
     * createdBy is the only nullable value here; confirmedRows reads it back with an isNull check.
     */
    private val insertConfirmed = EntityInsertAdapter<SyncConfirmedEntity>(
        "INSERT OR REPLACE INTO `sync_confirmed` (`budgetId`,`collection`,`docId`,`fieldsJson`,`rev`,`createdBy`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"
    ) { statement, row ->
        statement.bindText(1, row.budgetId)
        statement.bindText(2, row.collection)
        statement.bindText(3, row.docId)
        statement.bindText(4, row.fieldsJson)
        statement.bindLong(5, row.rev)
        statement.bindTextOrNull(6, row.createdBy)
        statement.bindLong(7, row.updatedAt)
    }
    private val insertCursor = EntityInsertAdapter<SyncCursorEntity>(
        "INSERT OR REPLACE INTO `sync_cursor` (`budgetId`,`cursor`) VALUES (?,?)"
    ) { statement, row ->
        statement.bindText(1, row.budgetId)
        statement.bindText(2, row.cursor)
    }

    /**
     * read and write differ only in the flags they pass to DbUtils.perform; every suspend method
     * below takes its connection from one of them.
     */
    private suspend fun <R> read(block: (SupportDatabase) -> R): R = DbUtils.perform(database, true, false, block)

    private suspend fun write(block: (SupportDatabase) -> Unit) = DbUtils.perform(database, false, true, block)

    /** Runs one statement with text arguments. */
    private fun execute(connection: SupportDatabase, sql: String, vararg args: String?) {
        val statement = connection.prepare(sql)
        try {
            // Each argument is bound at position i + 1, so a null argument becomes SQL NULL. step
            // runs the statement once, and the finally block closes it even when binding or
            // stepping throws.
            args.forEachIndexed { i, arg -> statement.bindTextOrNull(i + 1, arg) }
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * Not suspending: the caller supplies an open connection, so the upsert runs alongside
     * whatever else the caller does on it.
     */
    fun upsertBudget(connection: SupportDatabase, budget: BudgetEntity) = insertBudget.insert(connection, budget)

    /** The shared budgets, again after each change to the budget table. */
    @Suppress("UNCHECKED_CAST")
    fun observeSharedBudgets(): Flow<List<BudgetEntity>> =
        DbUtils.createFlow(database, false, arrayOf("budget")) { connection ->
            (StatementLambda(14).invoke(connection) as List<BudgetEntity>).filter { it.type == "SHARED" }
        }

    /** The ids of the budgets uid is a member of, again after each change to the member table. */
    fun observeMemberBudgetIds(uid: String): Flow<Set<String>> =
        DbUtils.createFlow(database, false, arrayOf("member")) { connection ->
            val statement = connection.prepare("SELECT budgetId FROM member WHERE uid = ?")
            try {
                statement.bindText(1, uid)
                // The LinkedHashSet drops a budget id listed twice and keeps the order the rows
                // came back in; with no matching rows the flow emits an empty set.
                val ids = LinkedHashSet<String>()
                while (statement.step()) {
                    ids.add(statement.getText(0))
                }
                ids
            } finally {
                statement.close()
            }
        }

    /**
     * Uses the same read and SHARED filter as observeSharedBudgets, done once; the filtering
     * happens in Kotlin after every budget row is loaded.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSharedBudgetIds(): Set<String> = read { connection ->
        (StatementLambda(14).invoke(connection) as List<BudgetEntity>).filter { it.type == "SHARED" }.map { it.id }.toSet()
    }

    /** Replaces the budget's members. */
    suspend fun replaceMembers(budgetId: String, members: List<MemberEntity>) = write { connection ->
        BudgetSqlQuery(budgetId, 3).invoke(connection)
        // The insert follows the BudgetSqlQuery kind 3 step on the same connection, so the new
        // member rows are written last.
        insertMember.insert(connection, members)
    }

    /**
     * Removes the budget and everything stored for it (members, transactions, wallets, cursor,
     * confirmed versions, the row); categories are shared by all budgets and stay.
     */
    suspend fun deleteBudget(budgetId: String) = write { connection ->
        for (kind in byteArrayOf(3, 4)) {
            // The steps run in this fixed order on one connection; if one throws, the later ones
            // in this block do not run.
            BudgetSqlQuery(budgetId, kind).invoke(connection)
        }
        DaoQueryFunction(budgetId, 28).invoke(connection)
        for (kind in byteArrayOf(6, 7, 8)) {
            BudgetSqlQuery(budgetId, kind).invoke(connection)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getWallets(budgetId: String): List<WalletEntity> =
        read { DaoQueryFunction(budgetId, 29).invoke(it) as List<WalletEntity> }

    @Suppress("UNCHECKED_CAST")
    suspend fun getTransactions(budgetId: String): List<TransactionEntity> =
        read { DaoQueryFunction(budgetId, 25).invoke(it) as List<TransactionEntity> }

    /**
     * The server versions last confirmed for the budget's records (BudgetSqlQuery kind 0 reads the
     * same rows, but one of its column names is blank, so it cannot find the revision).
     */
    suspend fun getConfirmed(budgetId: String): List<SyncConfirmedEntity> = read { confirmedRows(it, budgetId) }

    suspend fun getCategory(id: String): CategoryEntity? = read { DaoQueryFunction(id, 15).invoke(it) as CategoryEntity? }

    suspend fun getMaxCategorySortOrder(): Int? = read { StatementLambda(11).invoke(it) as Int? }

    suspend fun upsertCategory(category: CategoryEntity) = write { insertCategory.insert(it, category) }

    suspend fun getAccount(id: String): WalletEntity? = read { DaoQueryFunction(id, 14).invoke(it) as WalletEntity? }

    suspend fun getMaxAccountSortOrder(budgetId: String): Int? = read { DaoQueryFunction(budgetId, 27).invoke(it) as Int? }

    suspend fun upsertAccount(wallet: WalletEntity) = write { insertWallet.insert(it, wallet) }

    suspend fun getTransaction(id: String): TransactionEntity? = read { DaoQueryFunction(id, 12).invoke(it) as TransactionEntity? }

    suspend fun upsertTransaction(transaction: TransactionEntity) = write { insertTransaction.insert(it, transaction) }

    /** A wallet removed on the server goes from the budget. */
    suspend fun deleteAccount(id: String, budgetId: String) = write {
        // Both id and budgetId must match, so a wallet with this id under another budget stays; a
        // DELETE that matches no row changes nothing and does not fail.
        execute(it, "DELETE FROM wallet WHERE id = ? AND budgetId = ?", id, budgetId)
    }

    suspend fun deleteTransaction(id: String, budgetId: String) = write {
        // Same rule as deleteAccount: the row must belong to budgetId.
        execute(it, "DELETE FROM `transaction` WHERE id = ? AND budgetId = ?", id, budgetId)
    }

    suspend fun upsertSyncRecords(rows: List<SyncConfirmedEntity>) = write { insertConfirmed.insert(it, rows) }

    suspend fun removeSyncRecord(budgetId: String, collection: String, docId: String) = write {
        // A confirmed version is identified by budget, collection and docId together, bound in
        // that order to match the placeholders.
        execute(it, "DELETE FROM sync_confirmed WHERE budgetId = ? AND collection = ? AND docId = ?", budgetId, collection, docId)
    }

    /** Records who created the transaction (key is its id). */
    suspend fun putEntry(value: String?, key: String) = write {
        // value is bound first for SET createdBy, then key for WHERE id; a null value stores NULL,
        // and an id with no row updates nothing.
        execute(it, "UPDATE `transaction` SET createdBy = ? WHERE id = ?", value, key)
    }

    suspend fun upsertSyncState(cursor: SyncCursorEntity) = write { insertCursor.insert(it, cursor) }

    companion object {
        /** The server versions last confirmed for the budget's records, on a connection. */
        @JvmStatic
        fun confirmedRows(connection: SupportDatabase, budgetId: String): List<SyncConfirmedEntity> {
            val statement = connection.prepare("SELECT * FROM sync_confirmed WHERE budgetId = ?")
            try {
                statement.bindText(1, budgetId)
                // Column indexes are looked up by name once, before the loop, so the result does
                // not depend on the column order SELECT * returns.
                val collection = ColumnLookup.indexOf(statement, "collection")
                val docId = ColumnLookup.indexOf(statement, "docId")
                val fieldsJson = ColumnLookup.indexOf(statement, "fieldsJson")
                val rev = ColumnLookup.indexOf(statement, "rev")
                val createdBy = ColumnLookup.indexOf(statement, "createdBy")
                val updatedAt = ColumnLookup.indexOf(statement, "updatedAt")
                val rows = ArrayList<SyncConfirmedEntity>()
                while (statement.step()) {
                    // budgetId comes from the argument rather than the row, since the WHERE clause
                    // makes them equal; createdBy is the only column checked for NULL and maps to
                    // a null field.
                    rows.add(
                        SyncConfirmedEntity(
                            budgetId,
                            statement.getText(collection),
                            statement.getText(docId),
                            statement.getText(fieldsJson),
                            statement.getLong(rev),
                            if (statement.isNull(createdBy)) null else statement.getText(createdBy),
                            statement.getLong(updatedAt)
                        )
                    )
                }
                // With no ORDER BY, rows come in whatever order SQLite steps through them; no
                // match gives an empty list.
                return rows
            } finally {
                // Closed in finally, so the statement is released even when a lookup or getter
                // throws.
                statement.close()
            }
        }
    }
}
