package unnamed

/** One budget's sync: records pulled, changes pushed, pushes refused as conflicts, changes still pending. */
data class SyncResult(val pulled: Int, val pushed: Int, val conflicts: Int, val pendingCount: Int)
