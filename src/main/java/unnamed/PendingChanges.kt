package unnamed

/** Turns a budget's pending local records into the changes a push sends. */
object PendingChanges {
    /**
     * A deletion is sent for a record the server has; an upsert for a record whose fields differ
     * from its snapshot, based on the snapshot's revision (none for a record never synced).
     */
    fun collect(pending: List<PendingChange>, snapshots: Map<EntityKey, Snapshot>): List<PushChange> {
        val changes = ArrayList<PushChange>()
        for (change in pending) {
            val snapshot = snapshots[change.key]
            if (change.deleted) {
                if (snapshot != null) {
                    changes.add(DeleteChange(change.key))
                }
            } else if (snapshot == null || snapshot.data != change.data) {
                changes.add(UpsertChange(change.key, snapshot?.version, change.data, change.updatedAt))
            }
        }
        return changes
    }
}
