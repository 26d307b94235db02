package unnamed

/**
 * A push transaction's decision to write a change as revision rev: createdBy kept or set, whether
 * the document existed, whether the write is a tombstone, and the result to report once staged.
 */
class WriteAction(
    @JvmField val rev: Long,
    @JvmField val createdBy: String,
    @JvmField val existed: Boolean,
    @JvmField val deleted: Boolean,
    @JvmField val result: PushResult
)
