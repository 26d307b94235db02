package unnamed

/**
 * A shared-budget document as read from Firestore: its synced string fields, revision, tombstone
 * flag, client updatedAt in millis, creator, and serverUpdatedAt as a sync position.
 */
data class SyncRecord(
    @JvmField val key: EntityKey,
    @JvmField val data: Map<String, String>,
    @JvmField val rev: Long,
    @JvmField val deleted: Boolean,
    @JvmField val updatedAt: Long,
    @JvmField val createdBy: String?,
    @JvmField val position: SyncPosition?
)

typealias RemoteChange = SyncRecord

// A read Firestore document, as buildRecord names it.
typealias RemoteDocument = com.google.firebase.firestore.DocumentSnapshot
