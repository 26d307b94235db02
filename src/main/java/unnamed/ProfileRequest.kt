package unnamed

import com.quavotro.core.data.db.QuavotroDatabase
import java.math.BigDecimal
import java.time.Clock
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The local shared-budget store: the shared budgets and their members as the server listed them,
 * and for the sync engine a budget's records as they are locally (pending changes), as the server
 * last confirmed them (snapshots), and the writes a pull or push leaves (applyChanges).
 */
class ProfileRequest(@JvmField val database: QuavotroDatabase, @JvmField val clock: Clock) {
    @JvmField
    val dao: SyncDao = database.syncDao

    @JvmField
    val budgetDao: RoomLocalStore = RoomLocalStore(database)

    /** RestoreSyncCoroutine's name for the DAO. */
    val store: RoomLocalStore get() = budgetDao

    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /** The shared budgets stored locally. */
    val summaries: Flow<List<BudgetEntity>> = budgetDao.observeSharedBudgets()

    fun memberBudgetIds(userId: String): Flow<Set<String>> = budgetDao.observeMemberBudgetIds(userId)

    suspend fun localBudgetIds(): Set<String> = budgetDao.getSharedBudgetIds()

    /** Stores the budgets the user is a member of, with the user's role in each (GroupCreator kind 1). */
    suspend fun saveSummaries(userId: String, budgets: List<BudgetSummary>) {
        callSuspendingWith<Any?> { GroupCreator(null, this, userId, budgets).invoke(it) }
    }

    suspend fun deleteBudget(budgetId: String) = budgetDao.deleteBudget(budgetId)

    suspend fun saveMembers(budgetId: String, members: List<*>) {
        val joinedAt = clock.millis()
        budgetDao.replaceMembers(budgetId, members.map { member ->
            member as Member
            MemberEntity(budgetId, member.userId, member.role, member.displayName, null, joinedAt)
        })
    }

    /** saveMembers called with the caller's continuation, as the compiled coroutine bodies call it. */
    @JvmName("saveMembersFrom")
    fun saveMembers(budgetId: String, members: List<*>, completion: Continuation<*>): Any? =
        callSuspending(completion) { saveMembers(budgetId, members) }

    /**
     * The budget's records as they are locally, each with its synced fields: the categories its
     * live transactions use or the server knows for it, then its wallets, then its transactions
     * (deleted ones too, so their deletion is passed on).
     */
    suspend fun getPendingChanges(budgetId: String): List<PendingChange> {
        val wallets = budgetDao.getWallets(budgetId)
        val transactions = budgetDao.getTransactions(budgetId)
        val confirmedCategories = budgetDao.getConfirmed(budgetId)
            .filter { it.collection == EntityType.CATEGORIES.collectionName }
            .map { it.docId }
        val categoryIds = (transactions.filter { !it.deleted }.mapNotNull { it.categoryId } + confirmedCategories).toSet()
        val records = ArrayList<PendingChange>()
        for (id in categoryIds) {
            val category = budgetDao.getCategory(id) ?: continue
            val fields = mapOf(
                "title" to category.title,
                "icon" to category.icon,
                "colorHex" to category.colorHex.uppercase(Locale.ROOT),
                "type" to category.type.lowercase(Locale.ROOT)
            )
            records.add(PendingChange(EntityKey(EntityType.CATEGORIES, category.id), fields, category.updatedAt, category.deleted))
        }
        for (wallet in wallets) {
            val fields = mapOf(
                "name" to wallet.name,
                "type" to wallet.type,
                "currencyCode" to wallet.currencyCode,
                "currencySymbol" to wallet.currencySymbol,
                "openingBalance" to plainAmount(wallet.openingBalance)
            )
            records.add(PendingChange(EntityKey(EntityType.WALLETS, wallet.id), fields, wallet.updatedAt, wallet.deleted))
        }
        for (transaction in transactions) {
            val fields = LinkedHashMap<String, String>()
            fields["walletId"] = transaction.walletId
            transaction.categoryId?.let { fields["categoryId"] = it }
            fields["kind"] = when (transaction.kind) {
                "INCOME" -> "income"
                "TRANSFER" -> if (transaction.transferDirection == "IN") "transferIn" else "transferOut"
                else -> "expense"
            }
            fields["amount"] = plainAmount(transaction.amount)
            fields["date"] = transaction.date
            fields["time"] = transaction.time
            transaction.note?.takeIf { it.isNotEmpty() }?.let { fields["note"] = it }
            transaction.transferId?.let { fields["transferId"] = it }
            records.add(PendingChange(EntityKey(EntityType.TRANSACTIONS, transaction.id), fields, transaction.updatedAt, transaction.deleted))
        }
        return records
    }

    /** The budget's records as the server last confirmed them. */
    suspend fun getSnapshots(budgetId: String): Map<EntityKey, Snapshot> {
        val fieldsSerializer = MapSerializer(String.serializer(), String.serializer())
        val snapshots = LinkedHashMap<EntityKey, Snapshot>()
        for (row in budgetDao.getConfirmed(budgetId)) {
            val type = EntityType.entries.firstOrNull { it.collectionName == row.collection } ?: continue
            val key = EntityKey(type, row.docId)
            snapshots[key] = Snapshot(key, json.decodeFromString(fieldsSerializer, row.fieldsJson), row.rev, row.createdBy, row.updatedAt)
        }
        return snapshots
    }

    /** Writes what a pull or push left, all in one transaction. */
    suspend fun applyChanges(budgetId: String, changes: ChangeSet) {
        DbUtils.withTransaction(database) { RestoreSyncCoroutine(changes, this, budgetId).run() }
    }

    private fun plainAmount(text: String): String =
        AmountParser.normalize(AmountParser.parse(text) ?: BigDecimal.ZERO).toPlainString()
}

/** Runs a compiled coroutine body that takes its continuation, from a suspend function. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> callSuspendingWith(body: (Continuation<Any?>) -> Any?): T =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> body(continuation as Continuation<Any?>) } as T
