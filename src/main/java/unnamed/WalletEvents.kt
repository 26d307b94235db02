package unnamed

/** The number of wallets as the wallet events bucket it: 0, 1, 2, 3-5, 6+. */
private fun walletCountBucket(count: Int): String = when {
    count < 1 -> "0"
    count == 1 -> "1"
    count == 2 -> "2"
    count <= 5 -> "3-5"
    else -> "6+"
}

/** A wallet was added: how many there are now, its currency and type, and whether its budget is shared. */
class WalletAddedEvent(
    @JvmField val walletCount: Int,
    @JvmField val currency: String?,
    @JvmField val type: String?,
    @JvmField val shared: Boolean,
) : AnalyticsEvent("wallet_add") {
    override fun params(): Map<*, *> = mapOf(
        "wallet_count" to walletCountBucket(walletCount),
        "currency" to (currency ?: ""),
        "type" to (type ?: ""),
        "shared" to boolValue(shared),
    )

    override fun toString() = "WalletAdded(walletCount=$walletCount, currency=$currency, type=$type, shared=$shared)"
}

/** A wallet was edited: whether its currency changed, and whether its budget is shared. */
class WalletEditedEvent(@JvmField val currencyChanged: Boolean, @JvmField val shared: Boolean) : AnalyticsEvent("wallet_edit") {
    override fun params(): Map<*, *> = mapOf("currency_changed" to boolValue(currencyChanged), "shared" to boolValue(shared))

    override fun toString() = "WalletEdited(currencyChanged=$currencyChanged, shared=$shared)"
}
