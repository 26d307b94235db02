package unnamed

/** A stored pull cursor: the last server position read, and when it was fetched (epoch millis). */
data class SyncCursor(val position: SyncPosition?, val fetchedAt: Long)
