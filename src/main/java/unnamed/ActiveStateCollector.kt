/*
 * Routes each emitted value by variant. Variant 0 casts the value to SubscriptionState and reacts
 * to it, and every other variant only requests a sync.
 */
package unnamed

class ActiveStateCollector(
    private val owner: BudgetSyncRepository,
    private val variant: Byte,
) : Handler2 {
    override suspend fun emit(o: Any?) {
        return when (variant.toInt()) {
            0 -> {
                collectActive(o as SubscriptionState)
                Unit
            }
            1 -> {
                owner.syncRequests.tryEmit(Unit)
                Unit
            }
            else -> {
                owner.syncRequests.tryEmit(Unit)
                Unit
            }
        }
    }

    /**
     * Updates the status first. If the state is ACTIVE it marks web premium; otherwise it
     * refreshes without force, but only when an account is signed in. It always ends by requesting
     * a sync.
     */
    suspend fun collectActive(state: SubscriptionState) {
        owner.updateStatus()
        if (state == SubscriptionState.ACTIVE) {
            owner.syncWebPremium(true)
        } else if (owner.authRepository.account.value != null) {
            owner.refreshStatus(force = false)
        }

        owner.syncRequests.tryEmit(Unit)
    }
}
