package unnamed

/**
 * A budget read from the budget table: its kind, name, base currency, owner, the signed-in user's
 * role, creation time, member uids and each member's role.
 */
data class Workspace(
    @JvmField val id: String,
    @JvmField val type: WorkspaceType,
    @JvmField val name: String,
    @JvmField val baseCurrency: String?,
    @JvmField val ownerUid: String?,
    @JvmField val role: MemberRole,
    @JvmField val createdAt: Long,
    @JvmField val memberUids: List<String>,
    @JvmField val roles: Map<String, MemberRole>,
) {
    /** A personal budget is always in use; a shared one while it still has members. */
    fun isActive(): Boolean = type == WorkspaceType.PERSONAL || memberUids.isNotEmpty()
}
