package unnamed

/** A local record as it should be on the server: its fields, when they changed, or a deletion. */
data class PendingChange(
    val key: EntityKey,
    val data: Map<String, String>,
    val updatedAt: Long,
    val deleted: Boolean
)
