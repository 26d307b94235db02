/*
 * Streams Firestore snapshot updates into a producer as a restartable suspend lambda, and the mode
 * byte picks one of two queries. invoke builds a fresh copy through create, which stores the
 * producer in scope. It then runs invokeSuspend, which registers the snapshot listeners, marks the
 * copy started and suspends in awaitClose. Mode 0 watches every non-deleted budget whose
 * memberUids contain justName. Mode 1 watches the newest wallet and the newest transaction inside
 * the budget document whose id is justName.
 */
package unnamed

import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.Query
import java.util.ArrayList

class BudgetQuerySuspend(
    @JvmField val runner: RatesDao,
    @JvmField val justName: String,
    c: Completion<*>?,
    @JvmField val mode: Byte
) : SuspendLambda(2, c), Action2 {
    /**
     * Holds the producer passed to create. It is read once when listening starts and cleared
     * before the lambda suspends.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Set just before awaitClose. A later resume then only rethrows any failure passed in, and the
     * listeners are not registered a second time.
     */
    @JvmField
    var started = false



    /**
     * Each call makes a new instance with the same runner, name and mode. This lets one lambda
     * object be invoked many times without its copies sharing scope or started.
     */
    override fun create(value: Any?, completion: Completion<*>?): Completion<*> = when (mode) {
        0.toByte() -> {
            val m = BudgetQuerySuspend(runner, justName, completion, 0)
            m.scope = value
            m
        }
        else -> {
            val m = BudgetQuerySuspend(runner, justName, completion, 1)
            m.scope = value
            m
        }
    }

    /**
     * The producer and completion are only cast here. The fresh copy then starts with the unit
     * value as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val producer = p1 as Producer?
        val completion = p2 as Completion<*>?
        return when (mode) {
            0.toByte() -> (create(producer, completion) as BudgetQuerySuspend).invokeSuspend(unit)
            else -> (create(producer, completion) as BudgetQuerySuspend).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitResult.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                val producer = scope as Producer?
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The two where calls are chained. A budget matches only if justName is in its
                    // memberUids array and its deleted field equals false, so soft-deleted budgets
                    // are left out.
                    val budgets = runner.firestore.collection("budgets")
                    val members = FieldPath.of("memberUids")
                    val memberBudgets = budgets.where(Filter.arrayContains(members, justName))
                    val notDeleted = false
                    val deleted = FieldPath.of("deleted")
                    val registration = memberBudgets.where(Filter.equalTo(deleted, notDeleted))
                        .addSnapshotListener(SnapshotForwarder(producer, 1))
                    // The listener registration is wrapped in the action that awaitClose receives
                    // along with the producer.
                    val close = ClosingAction(registration, 22)
                    // Clearing scope drops the lambda's own reference to the producer. The
                    // listener and awaitClose use the local copy.
                    scope = null
                    started = true
                    if (CoroutineUtils.awaitClose(producer, close, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val producer = scope as Producer?
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        ErrorLog.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Each name is a subcollection of budgets/justName. Both listeners forward
                    // into the same producer.
                    val collections = ListUtils.listOf("wallets", "transactions")
                    val registrations = ArrayList<Any?>(CollectionUtils.sizeOrDefault(collections, 10))
                    for (name in collections) {
                        val ordered = runner.firestore.collection("budgets").document(justName)
                            .collection(name as String).orderBy(FieldPath.of("serverUpdatedAt"), Query.Direction.DESCENDING)
                        // Only the most recently updated document is watched.
                        registrations.add(ordered.limit(1L).addSnapshotListener(SnapshotForwarder(producer, 2)))
                    }
                    // Both registrations are gathered into one action, so a single object goes to
                    // awaitClose whatever the number of listeners.
                    val close = BatchAction(registrations, 1)
                    scope = null
                    started = true
                    if (CoroutineUtils.awaitClose(producer, close, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

        }
    }
}
