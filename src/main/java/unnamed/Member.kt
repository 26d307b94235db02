package unnamed

/** A member document of budgets/{id}/members: the member's uid (the document id), role and name. */
data class Member(val userId: String, val role: String, val displayName: String)
