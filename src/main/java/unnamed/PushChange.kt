package unnamed

/** One change sent in a push transaction. */
sealed class PushChange {
    abstract val key: EntityKey
}

/** Writes the fields; baseRev is the revision they were edited from, null for a new record. */
class UpsertChange(
    @JvmField val entityId: EntityKey,
    @JvmField val baseRev: Long?,
    @JvmField val fields: Map<String, String>,
    @JvmField val updatedAtMillis: Long
) : PushChange() {
    override val key: EntityKey get() = entityId
}

class DeleteChange(@JvmField val entityId: EntityKey) : PushChange() {
    override val key: EntityKey get() = entityId
}
