package unnamed

import java.math.BigDecimal
import java.time.LocalDate

/**
 * A transaction of the ledger (com.quavotro.core.domain.model). A transfer is two of them, one
 * leg per wallet, sharing transferId, each with its direction.
 */
data class Item(
    @JvmField val id: String,
    @JvmField val accountId: String,
    @JvmField val categoryId: String?,
    /** The time of day as it is stored ("HH:mm"). */
    @JvmField val time: String,
    @JvmField val type: TransactionType,
    @JvmField val amount: BigDecimal,
    @JvmField val date: LocalDate,
    @JvmField val note: String?,
    @JvmField val transferId: String?,
    @JvmField val createdBy: String?,
    @JvmField val direction: RecurrenceKind?,
    @JvmField val budgetId: String,
    @JvmField val updatedAt: Long
) {
    // The names TransactionRepository reads the same fields by.
    val workspaceId get() = budgetId
    val title get() = time
    val tag get() = transferId
    val formState get() = direction
    val dependencies get() = createdBy
    val sync get() = updatedAt

    /** The row of this transaction, written at now. */
    fun toEntity(now: Long) = TransactionEntity(
        id, budgetId, accountId, categoryId, type.name, MoneyFormat.normalize(amount).toPlainString(),
        date.toString(), time, note, transferId, direction?.name, createdBy, updatedAt, now, null, false, null
    )
}
