package unnamed

import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Kind 9 (StateMachineLambda state 19) collects the signed-in uid. For each user it runs one sync
 * session in scope, ending the previous one: the budgets the user is a member of are stored as they
 * change on the server (syncMembers), a change to a budget's wallets or transactions asks for a
 * sync, each sync request runs syncSharedBudgets for the user, and the device is registered for pushes.
 */
class EventCollectorLambda(
    private val repository: BudgetSyncRepository,
    private val scope: CoroutineScope?,
    private val kind: Byte
) : Handler2 {
    override suspend fun emit(value: Any?) {
        val uid = value as String?
        repository.syncJob?.cancel()
        repository.syncJob = null
        val client = repository.firestoreClient
        if (uid == null || client == null || scope == null) {
            return
        }
        repository.syncJob = scope.launch {
            // The signed-in user's device is registered for pushes with this device's token.
            launch { repository.syncScheduler.registerDevice(null) }
            launch {
                watch(client, uid, 0).collect { snapshot ->
                    repository.syncMembers(uid, (snapshot as QuerySnapshot).documents.map(BudgetSummary::fromDocument))
                    repository.syncRequests.tryEmit(Unit)
                }
            }
            launch {
                repository.sharedBudgets.collectLatest { budgets ->
                    coroutineScope {
                        for (budget in budgets) {
                            launch { watch(client, budget.id, 1).collect { repository.syncRequests.tryEmit(Unit) } }
                        }
                    }
                }
            }
            repository.syncRequests.collect { repository.syncSharedBudgets(uid) }
        }
        repository.syncRequests.tryEmit(Unit)
    }

    /** BudgetQuerySuspend's listener as a flow: mode 0 a user's budgets, mode 1 a budget's latest records. */
    @Suppress("UNCHECKED_CAST")
    private fun watch(client: RatesDao, key: String, mode: Int): Flow<Any?> =
        callbackFlow(BudgetQuerySuspend(client, key, null, mode.toByte()) as suspend ProducerScope<Any?>.() -> Unit)
}
