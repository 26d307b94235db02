package unnamed

/** Premium as the ID token's custom claims tell it: premium, and premiumUntil in epoch millis. */
data class PremiumState(val isPremium: Boolean, val premiumUntilMillis: Long?) {
    /** Premium, and not past premiumUntil when one is set. */
    fun isActiveAt(nowMillis: Long): Boolean =
        isPremium && (premiumUntilMillis == null || premiumUntilMillis > nowMillis)

    companion object {
        @JvmField
        val NOT_PREMIUM = PremiumState(isPremium = false, premiumUntilMillis = null)
    }
}

typealias PremiumEntitlement = PremiumState
