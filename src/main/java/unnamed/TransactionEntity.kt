package unnamed

/** A row of the transaction table; amount, date and time are kept as text. */
data class TransactionEntity(
    @JvmField val id: String,
    @JvmField val budgetId: String,
    @JvmField val walletId: String,
    @JvmField val categoryId: String?,
    @JvmField val kind: String,
    @JvmField val amount: String,
    @JvmField val date: String,
    @JvmField val time: String,
    @JvmField val note: String?,
    @JvmField val transferId: String?,
    @JvmField val transferDirection: String?,
    @JvmField val createdBy: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val updatedBy: String?,
    @JvmField val deleted: Boolean,
    @JvmField val deletedAt: Long?
) {
    // The names the ledger mapper (TransactionsSuspendLambda) reads the same columns by.
    @JvmField val accountId: String = walletId
    @JvmField val title: String = time
    @JvmField val type: String = kind
    @JvmField val payee: String? = transferId
    @JvmField val authorId: String? = createdBy
    @JvmField val recurrence: String? = transferDirection
    @JvmField val origin: String = budgetId
}
