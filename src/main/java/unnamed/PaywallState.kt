package unnamed

/**
 * What the paywall shows: the plans with their prices, the selected period, whether a payment is
 * being checked, and the answer of the last restore.
 */
data class PaywallState(
    @JvmField val plans: List<BillingPeriodItem> = emptyList(),
    @JvmField val selectedPeriod: BillingPeriod? = null,
    @JvmField val checkingPayment: Boolean = false,
    @JvmField val restoreResult: RestoreResult? = null
) {
    companion object {
        /** copy with a mask: bit i set keeps state's value of the i-th field instead of the given one. */
        @JvmStatic
        fun copy(
            state: PaywallState,
            plans: List<BillingPeriodItem>?,
            selectedPeriod: BillingPeriod?,
            checkingPayment: Boolean,
            restoreResult: RestoreResult?,
            mask: Int
        ): PaywallState = PaywallState(
            if (mask and 1 != 0) state.plans else plans!!,
            if (mask and 2 != 0) state.selectedPeriod else selectedPeriod,
            if (mask and 4 != 0) state.checkingPayment else checkingPayment,
            if (mask and 8 != 0) state.restoreResult else restoreResult
        )
    }
}
