/*
 * Runs one of three budget membership operations chosen by mode: mode 0 checks an invite code and
 * calls the acceptInvite function to get a budget id, mode 1 calls leaveBudget for the budget id
 * in input, and any other mode reads that budget's members subcollection from Firestore into
 * Member objects.
 */
package unnamed

import com.google.firebase.functions.HttpsCallableResult
import kotlinx.coroutines.tasks.await

/** Accept invite / leave budget callables + member listing. */
class BudgetMembershipAction(
    private val mode: Byte,
    private val services: RatesDao,
    private val input: String,
) {
    suspend fun execute(): Any? {
        when (mode) {
            0.toByte() -> {
                // Invite codes are exactly 8 upper-case letters or digits
                val code = input.trim().uppercase()
                // For example, " ab12cd34 " is normalised to AB12CD34 and passes, while a
                // seven-character code or one containing a hyphen throws before any network call.
                if (code.length != 8 || !code.all { it in 'A'..'Z' || it in '0'..'9' }) {
                    throw InvalidInviteCodeException()
                }
                val result: HttpsCallableResult = (
                    services.functions.getHttpsCallable("acceptInvite").call(
                        mapOf("code" to code),
                    )
                ).await()
                val map = result.data as? Map<*, *>
                // A missing result, a non-map result or a non-string budgetId throws
                // BudgetException instead of returning null.
                return map?.get("budgetId") as? String ?: throw BudgetException("no budgetId", 0)
            }
            1.toByte() -> {
                services.functions.getHttpsCallable("leaveBudget").call(mapOf("budgetId" to input)).await()
                return Unit
            }
            else -> {
                val snap = (
                    services.firestore.collection("budgets").document(input).collection("members").get()
                ).await()
                return snap.documents.map { d ->
                    Member(
                        userId = d.id,
                        role = d.getString("role") ?: "editor",
                        displayName = d.getString("displayName") ?: "",
                    )
                }
            }
        }
    }
}
