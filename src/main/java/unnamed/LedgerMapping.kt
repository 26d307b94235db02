package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.Locale

/**
 * The budget rows as budgets (the work StateDispatcher mode 2 does). Each unreadable column takes
 * its own fallback (PERSONAL, OWNER, no members, no roles), so one bad column never drops a budget.
 */
fun List<BudgetEntity>.toBudgets(): List<Workspace> = map { d ->
    Workspace(
        d.id,
        runCatching { WorkspaceType.valueOf(d.type) }.getOrDefault(WorkspaceType.PERSONAL),
        d.name,
        d.baseCurrency,
        d.ownerUid,
        runCatching { MemberRole.valueOf(d.myRole) }.getOrDefault(MemberRole.OWNER),
        d.createdAt,
        runCatching { Json.decodeFromString(ListSerializer(String.serializer()), d.memberUidsJson) }
            .getOrDefault(emptyList()),
        // A role whose value is not a MemberRole name after uppercasing is dropped on its own.
        runCatching { Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), d.rolesJson) }
            .getOrDefault(emptyMap())
            .entries
            .mapNotNull { (uid, role) ->
                runCatching { MemberRole.valueOf(role.uppercase(Locale.ROOT)) }.getOrNull()?.let { uid to it }
            }
            .toMap()
    )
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
