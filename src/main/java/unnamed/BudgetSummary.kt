package unnamed

import com.google.firebase.firestore.DocumentSnapshot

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
) {
    companion object {
        /** The summary of a budget document; fields of another type read as absent. */
        @JvmStatic
        fun fromDocument(document: DocumentSnapshot): BudgetSummary = BudgetSummary(
            document.id,
            document.get("name") as? String ?: "",
            document.get("ownerUid") as? String,
            (document.get("memberUids") as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
            (document.get("roles") as? Map<*, *>)?.entries
                ?.mapNotNull { (uid, role) -> if (uid is String && role is String) uid to role else null }
                ?.toMap() ?: emptyMap(),
            document.getTimestamp("updatedAt")?.toDate()?.time
        )
    }
}
