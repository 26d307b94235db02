/*
 * Wraps the database's sync DAO, exposing budgets, shared budgets and a combined overview as flows
 * and writing transactions, transfers, quick entries and a default ledger. The overview is rebuilt
 * on Dispatchers.Default and skips results equal to the last one. Each write first checks the
 * amount or the workspace tag and throws before touching the DAO when the check fails. Timestamps
 * come from the injected Clock, so stored times follow whatever clock is passed in.
 */
package unnamed

import com.quavotro.core.data.db.QuavotroDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.math.BigDecimal
import java.time.Clock
import java.time.LocalDate
import java.util.UUID

class TransactionRepository(
    val database: QuavotroDatabase,
    val clock: Clock

) {

    val daoGroup = database.syncDao

    val budgets = daoGroup.observeBudgets().map { it.toBudgets() }

    /**
     * Keeps only SHARED budgets, each reduced to its id, name, owner uid and role.
     */
    val sharedBudgets = budgets.map { all -> all.filter { it.type == WorkspaceType.SHARED }.map { SharedBudget(it.id, it.name, it.ownerUid, it.role) } }

    // Re-emits whenever wallets, categories or transactions change.
    val overview = combine(
        daoGroup.observeWallets(),
        daoGroup.observeCategories(),
        daoGroup.observeTransactions()
    ) { wallets, categories, transactions ->
        buildOverview(wallets, categories, transactions)
    }.distinctUntilChanged().flowOn(Dispatchers.Default)

    suspend fun insertTransaction(
        item: Item
    ) {

        // The amount is normalised before validation, so the positive check applies to the value
        // that gets stored.
        val amount = MoneyFormat.normalize(item.amount)

        // Notes are trimmed, capped at 500 characters and dropped when blank.
        val note = item.note?.trim()?.take(500)?.takeIf { it.isNotEmpty() }

        // Zero and negative amounts throw IllegalArgumentException before anything is written.
        require(amount.signum() > 0) { "amount must be > 0" }
        val currentTime = clock.millis()

        // The entity is built from positional arguments, so their order must match
        // TransactionEntity's constructor. The trailing null, false and null are the same for
        // every new row.
        daoGroup.insertAll(listOf(element = TransactionEntity(
            item.id,
            item.workspaceId,
            item.accountId,
            item.categoryId,
            item.type.name,
            MoneyFormat.normalize(amount).toPlainString(),
            item.date.toString(),
            item.title,
            note,
            item.tag,
            item.formState?.name,
            item.dependencies,
            item.sync,
            currentTime,
            null,
            false,
            null
        )))
    }

    suspend fun insertTransfer(
        first: Item,
        second: Item
    ) {
        // Both legs must carry the same non-null tag, otherwise require throws
        // IllegalArgumentException and neither leg is inserted.
        val workspaceId = first.tag
        require(workspaceId != null && workspaceId == second.tag)

        // Both entities go to the DAO in a single insertAll call.
        daoGroup.insertAll(listOf(
            first.toEntity(clock.millis()),
            second.toEntity(clock.millis())
        ))
    }

    suspend fun ensureDefaultLedger(name: String): String {
        // An existing ledger is returned as it is, so name is used only when no ledger exists yet.
        daoGroup.findFirstLedger()
            ?.let {
                return it.id
            }
        // The new id is a random UUID in upper case, 36 characters including hyphens.
        val _id = UUID.randomUUID().toString().uppercase()
        daoGroup.insert(
            entity = LedgerEntity(
                id = _id,
                type = "PERSONAL",
                memberOrigin = "",
                name = name,
                memberId = null,
                syncStateName = "OWNER",
                createdAtEpochMillis = clock.millis(),
                updatedAtEpochMillis = clock.millis(),
                members = "[]",
                metadata = "{}"
            )
        )
        return _id
    }

    suspend fun insertQuickEntry(
        title: String,
        amount: BigDecimal,
        note: String?,
            date: LocalDate
    ) {

        // Rejects zero or negative amounts with IllegalArgumentException before any write.
        require(amount.signum() > 0) { "amount must be > 0" }

        // For example, a note of 600 spaces trims to empty and becomes null, while 600 letters
        // keep the first 500.
        val note = note
            ?.trim()
            ?.take(500)
            ?.takeIf { it.isNotEmpty() }

        val currentTime = clock.millis()

        // The date is stored as LocalDate.toString(), the ISO yyyy-MM-dd form, and the amount as a
        // plain string without exponent notation.
        daoGroup.insertQuick(
            updatedAtEpochMillis = currentTime,
            amount = MoneyFormat.normalize(amount).toPlainString(),
            note = note,
            occurredAtEpochDay = date.toString(),
            title = title,
        )
    }
}
