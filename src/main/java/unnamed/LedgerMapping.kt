package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The budget rows as budgets: the work StateDispatcher mode 2 (this map's compiled body) does. */
@Suppress("UNCHECKED_CAST")
suspend fun List<BudgetEntity>.toBudgets(): List<Workspace> {
    var budgets: List<Workspace> = emptyList()
    StateDispatcher({ budgets = it as List<Workspace> }, 2).emit(this)
    return budgets
}

/** The settings store's preferences as Settings (StateDispatcher mode 3). */
@Suppress("UNCHECKED_CAST")
fun Flow<Preferences>.toSettings(): Flow<Settings> = flow {
    val next = this as FlowCollector<Any?>
    collect { StateDispatcher(next, 3).emit(it) }
}

/** The ledger rows as the domain sees them (the work TransactionsSuspendLambda kind 0 does). */
@Suppress("UNCHECKED_CAST")
suspend fun buildOverview(
    wallets: List<WalletEntity>,
    categories: List<CategoryEntity>,
    transactions: List<TransactionEntity>
): EntryData =
    (TransactionsSuspendLambda(4, null, 0) as suspend (Any?, Any?, Any?) -> Any?)
        .invoke(wallets, categories, transactions) as EntryData

// A transaction's fields under the names TransactionRepository reads them by.
val Item.workspaceId: String get() = budgetId
val Item.type: TransactionType get() = kind
val Item.title: String get() = time
val Item.tag: String? get() = transferGroup
val Item.formState: RecurrenceKind? get() = direction?.let { RecurrenceKind.valueOf(it) }
val Item.dependencies: String? get() = createdBy
val Item.sync: Long get() = createdAt
