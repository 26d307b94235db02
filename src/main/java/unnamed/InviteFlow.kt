package unnamed

/** Accepting an invite: the repository it goes through, and the events its screen is told the new role by. */
interface InviteFlow {
    val repository: BudgetSyncRepository
    val events: RoleEvents
}

fun interface RoleEvents {
    fun post(event: RoleChanged)
}

/** The user's role in a budget changed. */
data class RoleChanged(val role: MemberRole)
