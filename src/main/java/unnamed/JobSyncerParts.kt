package unnamed

import com.google.firebase.firestore.QuerySnapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * A flow collector whose compiled body takes the value and its continuation (accept), as the
 * merged collectors are written; emit hands both over.
 */
abstract class AcceptingCollector : FlowCollector<Any?> {
    abstract fun accept(job: Any?, result: Completion<*>?): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { accept(value, it) }
    }
}

/** A launched job under JobSyncer's name. */
typealias TaskJob = Job

/** A member as JobSyncer reads it. */
typealias MemberEntry = Member

val Member.uid: String get() = userId

/** JobSyncer.syncJobs' continuation (resumed through accept): the members stay in pending across the save. */
class SyncContinuation(private val syncer: AcceptingCollector, completion: Continuation<*>?) : Continuation2(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var pending: List<*> = emptyList<Any?>()

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return syncer.accept(pending, this)
    }
}

/**
 * One member's sync, launched by JobSyncer: the budgets the member belongs to are watched on the
 * server and stored as they change (syncMembers), each change asking for a sync.
 */
class MemberSyncTask(
    private val client: RatesDao,
    private val userId: String,
    private val repository: BudgetSyncRepository,
    private val completion: Continuation<*>?,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Any?, Any?>).invoke(continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        callbackFlow(BudgetQuerySuspend(client, userId, null, 0) as suspend ProducerScope<Any?>.() -> Unit).collect { snapshot ->
            repository.syncMembers(userId, (snapshot as QuerySnapshot).documents.map(BudgetSummary::fromDocument))
            repository.syncRequests.tryEmit(Unit)
        }
    }
}
