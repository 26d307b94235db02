package unnamed

/**
 * A budgets/{id} document the signed-in user is a member of: name, owner, member uids, each
 * member's role, and its update time in millis (version), which changes when its members do.
 */
data class BudgetSummary(
    val id: String,
    val name: String,
    val ownerUid: String?,
    val memberUids: List<String>,
    val roles: Map<String, String>,
    val version: Long?
)
