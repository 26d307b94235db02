package unnamed

/**
 * What one pull or push leaves for the local store of a budget: records to write locally,
 * records to delete locally, server snapshots to keep and to drop, the creator of each
 * transaction by id, and the new cursor (null leaves the stored one).
 */
data class SyncSnapshot(
    val records: List<PendingChange>,
    val deletions: List<EntityKey>,
    val changes: List<Snapshot>,
    val acknowledged: List<EntityKey>,
    val keyValues: Map<String, String?>,
    val cursor: String?
)

typealias ChangeSet = SyncSnapshot
