package unnamed

/** A row of the wallet table. */
data class WalletEntity(
    @JvmField val id: String,
    @JvmField val budgetId: String,
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val currencyCode: String,
    @JvmField val currencySymbol: String,
    @JvmField val openingBalance: String,
    @JvmField val sortOrder: Int,
    @JvmField val archived: Boolean,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val updatedBy: String?,
    @JvmField val deleted: Boolean,
    @JvmField val deletedAt: Long?
) {
    // The names the ledger mapper (TransactionsSuspendLambda) reads the same columns by.
    @JvmField val ownerId: String = budgetId
    @JvmField val typeCode: String = type
    @JvmField val icon: String = currencyCode
    @JvmField val colorHex: String = currencySymbol
    @JvmField val balance: String = openingBalance
}
