package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.Flow

/** The ledger DAO over the database's connection. */
class SyncDao_Impl(override val db: RoomDb) : SyncDao {
    private val insertBudget = EntityInsertAdapter<BudgetEntity>(
        "INSERT OR REPLACE INTO `budget` (`id`,`type`,`name`,`baseCurrency`,`ownerUid`,`myRole`,`createdAt`,`updatedAt`,`memberUidsJson`,`rolesJson`) VALUES (?,?,?,?,?,?,?,?,?,?)",
        ::bindBudget
    )
    private val insertTransaction = EntityInsertAdapter<TransactionEntity>(
        "INSERT OR REPLACE INTO `transaction` (`id`,`budgetId`,`walletId`,`categoryId`,`kind`,`amount`,`date`,`time`,`note`,`transferId`,`transferDirection`,`createdBy`,`createdAt`,`updatedAt`,`updatedBy`,`deleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        ::bindTransaction
    )
    private val insertCategory = EntityInsertAdapter<CategoryEntity>(
        "INSERT OR IGNORE INTO `category` (`id`,`title`,`isDefault`,`icon`,`colorHex`,`type`,`sortOrder`,`createdAt`,`updatedAt`,`updatedBy`,`deleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
        ::bindCategory
    )
    private val replaceCategory = EntityInsertAdapter<CategoryEntity>(
        "INSERT OR REPLACE INTO `category` (`id`,`title`,`isDefault`,`icon`,`colorHex`,`type`,`sortOrder`,`createdAt`,`updatedAt`,`updatedBy`,`deleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
        ::bindCategory
    )
    private val upsertWalletAdapter = EntityUpsertAdapter(
        EntityInsertAdapter<WalletEntity>(
            "INSERT INTO `wallet` (`id`,`budgetId`,`name`,`type`,`currencyCode`,`currencySymbol`,`openingBalance`,`sortOrder`,`archived`,`createdAt`,`updatedAt`,`updatedBy`,`deleted`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
            ::bindWallet
        ),
        EntityInsertAdapter<WalletEntity>(
            "UPDATE `wallet` SET `id` = ?,`budgetId` = ?,`name` = ?,`type` = ?,`currencyCode` = ?,`currencySymbol` = ?,`openingBalance` = ?,`sortOrder` = ?,`archived` = ?,`createdAt` = ?,`updatedAt` = ?,`updatedBy` = ?,`deleted` = ?,`deletedAt` = ? WHERE `id` = ?"
        ) { statement, wallet ->
            bindWallet(statement, wallet)
            statement.bindText(15, wallet.id)
        }
    )

    @Suppress("UNCHECKED_CAST")
    private fun <R> rows(opcode: Int, table: String): Flow<R> =
        DbUtils.createFlow(db, false, arrayOf(table)) { StatementLambda(opcode).invoke(it) as R }

    override fun observeBudgets(): Flow<List<BudgetEntity>> = rows(14, "budget")

    override fun observeWallets(): Flow<List<WalletEntity>> = rows(15, "wallet")

    override fun observeCategories(): Flow<List<CategoryEntity>> = rows(12, "category")

    override fun observeTransactions(): Flow<List<TransactionEntity>> = rows(13, "transaction")

    override fun observeMembers(): Flow<List<MemberEntity>> =
        DbUtils.createFlow(db, false, arrayOf("member")) { connection ->
            val statement = connection.prepare("SELECT * FROM member ORDER BY budgetId, joinedAt")
            try {
                val budgetId = ColumnLookup.indexOf(statement, "budgetId")
                val uid = ColumnLookup.indexOf(statement, "uid")
                val role = ColumnLookup.indexOf(statement, "role")
                val displayName = ColumnLookup.indexOf(statement, "displayName")
                val photoUrl = ColumnLookup.indexOf(statement, "photoUrl")
                val joinedAt = ColumnLookup.indexOf(statement, "joinedAt")
                val members = ArrayList<MemberEntity>()
                while (statement.step()) {
                    members.add(
                        MemberEntity(
                            statement.getText(budgetId), statement.getText(uid), statement.getText(role),
                            if (statement.isNull(displayName)) null else statement.getText(displayName),
                            if (statement.isNull(photoUrl)) null else statement.getText(photoUrl),
                            statement.getLong(joinedAt)
                        )
                    )
                }
                members
            } finally {
                statement.close()
            }
        }

    override suspend fun findFirstLedger(): BudgetEntity? =
        DbUtils.perform(db, true, false) { StatementLambda(10).invoke(it) as BudgetEntity? }

    override suspend fun countWallets(): Int =
        DbUtils.perform(db, true, false) { StatementLambda(16).invoke(it) as Int }

    override suspend fun insert(entity: BudgetEntity) {
        DbUtils.perform(db, false, true) { insertBudget.insert(it, entity) }
    }

    override suspend fun insertAll(transactions: List<TransactionEntity>) {
        DbUtils.perform(db, false, true) { insertTransaction.insert(it, transactions) }
    }

    override suspend fun insertCategories(categories: List<CategoryEntity>) {
        DbUtils.perform(db, false, true) { insertCategory.insert(it, categories) }
    }

    override suspend fun upsertWallet(wallet: WalletEntity) {
        DbUtils.perform(db, false, true) { upsertWalletAdapter.upsert(it, wallet) }
    }

    override suspend fun upsertCategory(category: CategoryEntity) {
        DbUtils.perform(db, false, true) { replaceCategory.insert(it, category) }
    }

    override suspend fun maxCategoryPosition(): Int? =
        DbUtils.perform(db, true, false) { StatementLambda(11).invoke(it) as Int? }

    override suspend fun insertQuick(updatedAtEpochMillis: Long, amount: String, note: String?, occurredAtEpochDay: String, title: String) {
        DbUtils.perform(db, false, true) { connection ->
            // The entry goes to the first wallet in list order, in that wallet's budget.
            val statement = connection.prepare(
                "INSERT INTO `transaction` (`id`,`budgetId`,`walletId`,`categoryId`,`kind`,`amount`,`date`,`time`,`note`,`transferId`,`transferDirection`,`createdBy`,`createdAt`,`updatedAt`,`updatedBy`,`deleted`,`deletedAt`)" +
                    " SELECT ?, budgetId, id, NULL, ?, ?, ?, ?, ?, NULL, NULL, NULL, ?, ?, NULL, 0, NULL FROM wallet WHERE deleted = 0 ORDER BY sortOrder, createdAt LIMIT 1"
            )
            try {
                statement.bindText(1, UUID.randomUUID().toString().uppercase())
                statement.bindText(2, TransactionType.EXPENSE.name)
                statement.bindText(3, amount)
                statement.bindText(4, occurredAtEpochDay)
                statement.bindText(5, title)
                statement.bindTextOrNull(6, note)
                statement.bindLong(7, updatedAtEpochMillis)
                statement.bindLong(8, updatedAtEpochMillis)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private val insertMember = EntityInsertAdapter<MemberEntity>(
        "INSERT OR REPLACE INTO `member` (`budgetId`,`uid`,`role`,`displayName`,`photoUrl`,`joinedAt`) VALUES (?,?,?,?,?,?)",
        ::bindMember
    )

    override suspend fun findCategory(id: String): CategoryEntity? =
        DbUtils.perform(db, true, false) { DaoQueryFunction(id, 15).invoke(it) as CategoryEntity? }

    override suspend fun findWallet(id: String): WalletEntity? =
        DbUtils.perform(db, true, false) { DaoQueryFunction(id, 14).invoke(it) as WalletEntity? }

    override suspend fun maxWalletPosition(budgetId: String): Int? =
        DbUtils.perform(db, true, false) { DaoQueryFunction(budgetId, 13).invoke(it) as Int? }

    override suspend fun deleteMembers(budgetId: String) {
        DbUtils.perform(db, false, true) { BudgetSqlQuery(budgetId, 3).invoke(it) }
    }

    override suspend fun insertMembers(members: List<MemberEntity>) {
        DbUtils.perform(db, false, true) { insertMember.insert(it, members) }
    }
}
