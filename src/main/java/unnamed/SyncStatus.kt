package unnamed

/**
 * Whether the signed-in user may write shared budgets, as far as known. The shared budget screen
 * picks its content by this order (SharedAccountContent).
 */
enum class SyncStatus {
    CHECKING,
    NO_SUBSCRIPTION,
    CLAIM_PENDING,
    GRANTED
}
