package unnamed

/** A shared budget as the local store lists it, with the signed-in user's role in it. */
data class SharedBudget(val id: String, val name: String, val ownerUid: String?, val role: MemberRole)
