package unnamed

/** A row of the sync_cursor table: how far a budget's changes were read. */
data class SyncCursorEntity(
    @JvmField val budgetId: String,
    @JvmField val cursor: String
)
