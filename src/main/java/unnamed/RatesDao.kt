package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await

/**
 * The shared-budget client over Firestore and the callable functions: invites, joining, leaving,
 * member lists and the web-premium claim.
 */
class RatesDao(@JvmField val firestore: FirebaseFirestore, @JvmField val functions: FirebaseFunctions) {

    /** Redeems an invite code; returns the budget joined. */
    suspend fun redeemInvite(code: String): String =
        BudgetMembershipAction(0, this, code).execute() as String

    suspend fun leaveBudget(budgetId: String) {
        BudgetMembershipAction(1, this, budgetId).execute()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchMembers(budgetId: String): List<Member> =
        BudgetMembershipAction(2, this, budgetId).execute() as List<Member>

    /** Joins the budget an invite code is for under memberName; returns the budget id. */
    suspend fun joinBudget(userId: String, code: String, memberName: String): String {
        val result = functions.getHttpsCallable("joinBudget")
            .call(mapOf("uid" to userId, "code" to code, "displayName" to memberName)).await()
        return (result.data as? Map<*, *>)?.get("budgetId") as? String ?: throw BudgetException("no budgetId", 0)
    }

    /** Accepts an invite to a known budget. */
    suspend fun acceptInvite(budgetId: String, code: String, userId: String) {
        functions.getHttpsCallable("acceptInvite")
            .call(mapOf("budgetId" to budgetId, "code" to code, "uid" to userId)).await()
    }

    /** Asks the server to grant premium for a web subscription, known by its web user id. */
    suspend fun claimWebPremium(token: String) {
        functions.getHttpsCallable("claimWebPremium").call(mapOf("webUserId" to token)).await()
    }
}
