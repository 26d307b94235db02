package unnamed

/** A row of the sync_confirmed table: a document's fields as last confirmed by the server. */
data class SyncConfirmedEntity(
    @JvmField val budgetId: String,
    @JvmField val collection: String,
    @JvmField val docId: String,
    @JvmField val fieldsJson: String,
    @JvmField val rev: Long,
    @JvmField val createdBy: String?,
    @JvmField val updatedAt: Long
)
