package unnamed

/** What a push transaction did with one change. */
sealed class PushResult {
    abstract val key: EntityKey
}

/** Written as revision version by tag (its creator). */
class WrittenResult(
    override val key: EntityKey,
    val data: Map<String, String>,
    val version: Long,
    val tag: String?,
    val updatedAt: Long
) : PushResult()

/** Refused: the server holds remote, a revision other than the one the change was based on. */
class ConflictResult(override val key: EntityKey, val remote: SyncRecord) : PushResult()

/** Refused: the change was based on a record that is gone from the server. */
class MissingResult(override val key: EntityKey) : PushResult()

class DeletedResult(override val key: EntityKey) : PushResult()

// The sync engine's names for the results.
typealias PushApplied = WrittenResult
typealias PushConflict = ConflictResult
typealias PushRejected = MissingResult
typealias PushDeleted = DeletedResult
