package unnamed

/** A record's fields after merging, and the time they count as changed. */
data class MergedFields(val data: Map<String, String>, val updatedAt: Long)

/** Rebases local edits onto a newer remote version of the same record. */
object DataMerger {
    /**
     * Three-way merge by field against base (the last confirmed version): a field changed on one
     * side only takes that side's value; changed on both, the later edit wins (remote on a tie).
     * Without a base every differing field counts as changed on both sides.
     */
    fun merge(
        base: Map<String, String>?,
        local: Map<String, String>,
        localUpdatedAt: Long,
        remote: Map<String, String>,
        remoteUpdatedAt: Long
    ): MergedFields {
        val merged = LinkedHashMap<String, String>()
        for (field in remote.keys + local.keys) {
            val localValue = local[field]
            val remoteValue = remote[field]
            val value = when {
                localValue == remoteValue -> localValue
                base != null && localValue == base[field] -> remoteValue
                base != null && remoteValue == base[field] -> localValue
                localUpdatedAt > remoteUpdatedAt -> localValue
                else -> remoteValue
            }
            if (value != null) {
                merged[field] = value
            }
        }
        return MergedFields(merged, maxOf(localUpdatedAt, remoteUpdatedAt))
    }
}
