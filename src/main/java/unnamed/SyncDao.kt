package unnamed

import kotlinx.coroutines.flow.Flow

/** The ledger DAO: budgets, wallets, categories and transactions. */
interface SyncDao {
    val db: RoomDb

    fun observeBudgets(): Flow<List<BudgetEntity>>

    fun observeWallets(): Flow<List<WalletEntity>>

    fun observeCategories(): Flow<List<CategoryEntity>>

    fun observeTransactions(): Flow<List<TransactionEntity>>

    /** The members of every budget. */
    fun observeMembers(): Flow<List<MemberEntity>>

    /** The personal budget, if one was made. */
    suspend fun findFirstLedger(): BudgetEntity?

    suspend fun countWallets(): Int

    suspend fun insert(entity: BudgetEntity)

    suspend fun insertAll(transactions: List<TransactionEntity>)

    /** Adds categories; one whose id is taken is left as it is. */
    suspend fun insertCategories(categories: List<CategoryEntity>)

    suspend fun upsertWallet(wallet: WalletEntity)

    /** Adds a category or replaces the one with its id. */
    suspend fun upsertCategory(category: CategoryEntity)

    /** The highest sort order of the categories; null when there are none. */
    suspend fun maxCategoryPosition(): Int?

    /** Adds an expense of the given amount to the first wallet. */
    suspend fun insertQuick(updatedAtEpochMillis: Long, amount: String, note: String?, occurredAtEpochDay: String, title: String)

    /** The category with this id, deleted or not; null when there is none. */
    suspend fun findCategory(id: String): CategoryEntity?

    /** The wallet with this id; null when there is none. */
    suspend fun findWallet(id: String): WalletEntity?

    /** The highest sort order among the budget's live wallets; null when it has none. */
    suspend fun maxWalletPosition(budgetId: String): Int?

    /** Removes the budget's members. */
    suspend fun deleteMembers(budgetId: String)

    suspend fun insertMembers(members: List<MemberEntity>)
}
