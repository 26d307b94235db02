package unnamed

/** A budget (ledger) as the app reads it: its kind, owner, the user's role and its members. */
data class Workspace(
    @JvmField val id: String,
    @JvmField val type: WorkspaceType,
    @JvmField val name: String,
    @JvmField val baseCurrency: String?,
    @JvmField val ownerUid: String?,
    @JvmField val role: MemberRole,
    @JvmField val createdAt: Long,
    @JvmField val memberUids: List<String>,
    @JvmField val roles: Map<String, MemberRole>
)
