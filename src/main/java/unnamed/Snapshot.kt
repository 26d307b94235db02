package unnamed

/** A record as last confirmed by the server: the base that local edits and remote changes are compared with. */
data class Snapshot(
    val key: EntityKey,
    val data: Map<String, String>,
    val version: Long,
    val tag: String?,
    val updatedAt: Long
)
