/*
 * Keeps one background sync job per budget member. Each member list received through accept is
 * saved through the repository's budget source, then the job map select is reconciled against the
 * list's uids. Jobs for uids no longer present are removed and cancelled, new uids get a launched
 * MemberSyncTask, and a refresh is signalled on syncRequests. The work is written as a resumable
 * state machine so it can suspend during the save.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap

/**
 * select maps each member uid to the job running its sync task. It is reconciled in place on every
 * call.
 */
class JobSyncer(
    @JvmField val query: BudgetSyncRepository,
    @JvmField val insert: String,
    @JvmField val select: HashMap<String, Any>,
    @JvmField val scope: TaskScope,
    @JvmField val database: RatesDao
) : AcceptingCollector() {

    fun syncJobs(members: List<*>, completion: Completion<*>?): Any? {
        // A set top bit in the label marks a continuation that is being resumed.
        var resumed: SyncContinuation? = null
        if (completion is SyncContinuation) {
            val label = completion.label
            if ((label and Int.MIN_VALUE) != 0) {
                completion.label = label - Int.MIN_VALUE
                resumed = completion
            }
        }
        // Label 0 saves the list and may suspend. Label 1 resumes after the save with the list
        // restored from the continuation.
        val continuation = resumed ?: SyncContinuation(this, completion)
        val outcome = continuation.result
        val label = continuation.label
        val repository = query
        var current = members
        if (label != 0) {
            if (label != 1) {
                ErrorLog.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            current = continuation.pending
            CoroutineUtils.throwOnFailure(outcome)
        } else {
            CoroutineUtils.throwOnFailure(outcome)
            // The list is kept in the continuation so it survives suspension inside saveMembers.
            continuation.pending = current
            continuation.label = 1
            val stored = repository.budgetSource.saveMembers(insert, current, continuation)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (stored === suspended) {
                return suspended
            }
        }

        // Each element must be a MemberEntry. Duplicate uids collapse into one entry of the active
        // set.
        val ids = ArrayList<String>(CollectionUtils.sizeOrDefault(current, 10))
        val iterator = current.iterator()
        while (iterator.hasNext()) {
            ids.add((iterator.next() as MemberEntry).uid)
        }
        val activeUserIds = CollectionSets.toSet(ids)

        // Stop the jobs of members that are gone.
        val syncedUserIds = select.keys
        // For example, with select holding a and b and the members being b and c, a is removed and
        // cancelled while b's job keeps running.
        for (userId in SetOps.minus(syncedUserIds, activeUserIds)) {
            val job = select.remove(userId) as TaskJob?
            job?.cancel(null)
        }

        // Start a job for each new member.
        val knownUserIds = select.keys
        // Continuing the example, c is not yet in select, so a MemberSyncTask is launched in scope
        // and stored under c.
        for (userId in SetOps.minus(activeUserIds, knownUserIds)) {
            val task = MemberSyncTask(database, userId, repository, null, 0)
            select[userId] = Launcher.launch(scope, null, task, 3)
        }

        val refresh = repository.syncRequests
        val done = UnitResult.INSTANCE
        // The refresh is signalled only after both passes have updated the job map.
        refresh.tryEmit(done)
        return done
    }

    override fun accept(job: Any?, result: Completion<*>?): Any? {
        return syncJobs(job as List<*>, result)
    }


}
