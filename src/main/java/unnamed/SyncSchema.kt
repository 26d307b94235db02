package unnamed

/** The string fields each kind of record syncs, as the local rows are exported and applied. */
object SyncSchema {
    @JvmField
    val fieldsByCollection: Map<EntityType, List<String>> = mapOf(
        EntityType.CATEGORIES to listOf("title", "icon", "colorHex", "type"),
        EntityType.WALLETS to listOf("name", "type", "currencyCode", "currencySymbol", "openingBalance"),
        EntityType.TRANSACTIONS to listOf("walletId", "categoryId", "kind", "amount", "date", "time", "note", "transferId")
    )
}
