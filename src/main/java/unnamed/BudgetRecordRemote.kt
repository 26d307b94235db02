package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The Firestore side of shared-budget record sync: budgets/{id}/{collection}/{record}. */
class BudgetRecordRemote(@JvmField val firestore: FirebaseFirestore) {

    /** The budget's records of one kind changed after since (all of them without it). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchChanges(budgetId: String, type: EntityType, since: SyncPosition?): List<SyncRecord> =
        checked(false) { fetchMemberRecords(type, this, budgetId, since) } as List<SyncRecord>

    /** Pushes the changes in one transaction as uid; one result per change, in order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun pushChanges(budgetId: String, uid: String, changes: List<*>): List<PushResult> =
        checked(true) { syncMembers(this, changes, budgetId, uid) } as List<PushResult>

    /** Runs the call through GrpcHelper.runChecked, which turns a Firestore failure into a sync error. */
    private suspend fun checked(write: Boolean, call: suspend () -> Any?): Any? =
        callSuspendingWith<Any?> { GrpcHelper(0.toByte()).runChecked(write, SuspendCallback(call), it) }
}

/** A suspending call as the compiled coroutine bodies invoke one: with the continuation as argument. */
class SuspendCallback(private val call: suspend () -> Any?) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
