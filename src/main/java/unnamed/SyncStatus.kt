package unnamed

/** Whether the signed-in user may write shared budgets, as far as known. */
enum class SyncStatus {
    CHECKING,
    GRANTED,
    CLAIM_PENDING,
    NO_SUBSCRIPTION
}
