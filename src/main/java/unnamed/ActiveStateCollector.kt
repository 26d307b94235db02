package unnamed

class ActiveStateCollector(
    private val owner: BudgetSyncRepository,
    private val variant: Byte,
) : Handler2 {
    override suspend fun emit(o: Any?) {
        // Every variant other than 0 only signals syncGate.
        return when (variant.toInt()) {
            0 -> {
                collectActive(o as LifecycleState)
                Unit
            }
            1 -> {
                owner.syncGate.trySend(Unit)
                Unit
            }
            else -> {
                owner.syncGate.trySend(Unit)
                Unit
            }
        }
    }

    suspend fun collectActive(state: LifecycleState) {
        owner.updateStatus()
        if (state == LifecycleState.ACTIVE) {
            owner.syncWebPremium(true)
        } else if (owner.budgetSource.remoteSource.state.value != null) {
            owner.refreshStatus(force = false)
        }

        // Sent on every path, after the status work finishes.
        owner.syncGate.trySend(Unit)
    }
}
