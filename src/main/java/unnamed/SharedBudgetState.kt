package unnamed

/** What the shared-budget screens show: whether sharing is available, the budgets, and the sync's state. */
data class SharedBudgetState(
    val isAvailable: Boolean,
    val isSignedIn: Boolean = false,
    val budgets: List<SharedBudget> = emptyList(),
    val restrictions: Map<String, WriteRestriction?> = emptyMap(),
    val hasPremium: Boolean = false,
    val isSyncing: Boolean = false,
    val lastSyncAt: Long? = null,
    val pendingCount: Int = 0
)
