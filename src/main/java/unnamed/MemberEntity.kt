package unnamed

/** A row of the member table: one member of one budget. */
data class MemberEntity(
    @JvmField val budgetId: String,
    @JvmField val uid: String,
    @JvmField val role: String,
    @JvmField val displayName: String?,
    @JvmField val photoUrl: String?,
    @JvmField val joinedAt: Long
)
