package unnamed

/** A row of the member table: one member of one budget. */
data class MemberEntity(
    @JvmField val budgetId: String,
    @JvmField val uid: String,
    @JvmField val role: String,
    @JvmField val displayName: String?,
    @JvmField val photoUrl: String?,
    @JvmField val joinedAt: Long
) {
    /** A member at this place in the budget's list: the place is kept in joinedAt, which orders the members. */
    constructor(budgetId: String, uid: String, role: String, displayName: String?, photoUrl: String?, position: Int) :
        this(budgetId, uid, role, displayName, photoUrl, position.toLong())
}
