package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * The shared budget screen with the account on it: sign-in with Google, display name, linking
 * Google, sign-out and account deletion (with re-authentication when the backend asks for it),
 * the premium status for shared budgets, and the budgets: create, invite, join by code, leave,
 * mute and sync now.
 */
class SharingViewModel(
    @JvmField val repository: BudgetSyncRepository,
    private val analytics: ErrorReporter
) : ViewModel(), AuthHolder {

    private val authRepository = repository.authRepository

    override val session = AuthSession(authRepository)
    override val events = UiEvents()
    override val uiState = MutableStateFlow(AuthState())

    /** Availability and the signed-in account. */
    val accountState: StateFlow<SharingState> = authRepository.account
        .map { SharingState(repository.authConfig.auth != null, it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SharingState(repository.authConfig.auth != null, authRepository.account.value))

    /** Whether the account may write shared budgets. */
    val subscriptionState: StateFlow<SyncStatus> = repository.statusFlow

    /** The budgets, the sync's state and pending changes. */
    val budgetsState: StateFlow<SharedBudgetState> = repository.uiState

    /** A message for the premium prompt (null: the default one). */
    val subscriptionMessage = MutableStateFlow<String?>(null)

    /** Busy while joining or claiming. */
    val shareInfo = MutableStateFlow(ShareInfo())

    /** Asked for when the user wants premium for shared budgets (one flow for the app, which its root collects). */
    val paywallRequests: SharedFlow<Unit> = paywall

    /** The invite code (and link) made last, for sharing. */
    val invite = MutableStateFlow<Map<*, *>?>(null)

    /** The re-authentication the account deletion waits for (null: none). */
    val reauth = MutableStateFlow<ReauthState?>(null)

    /** Signed in again for the account deletion, which then runs again. */
    private val reauthenticated = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The budgets muted on this account, as the push registration stores them (users/{uid}.mutedBudgetIds). */
    val muted = MutableStateFlow<Set<String>>(emptySet())

    /** The invite code a join link brought (kept until used). */
    val pendingInvite: StateFlow<String?> = repository.inviteCodeFlow

    /** The account action running last (a sign-in ends by setting uiState's signedIn). */
    private var accountAction: Job? = null

    init {
        viewModelScope.launch {
            authRepository.account.collect { account ->
                val user = account?.let { repository.authConfig.firestore?.collection("users")?.document(it.uid) }
                muted.value = runCatching { (user?.get()?.await()?.get("mutedBudgetIds") as? List<*>)?.map { it.toString() }?.toSet() }
                    .getOrNull() ?: emptySet()
            }
        }
    }

    fun subscribe() {
        paywall.tryEmit(Unit)
    }

    /** Asks the server again to grant premium for the web subscription. */
    fun retryClaim() = busy {
        repository.syncWebPremium(true)
        repository.refreshStatus(true)
    }

    /** Signs in; a failure (no Google account, no network) is uiState's ErrorMessage. */
    @Suppress("UNCHECKED_CAST")
    fun signInWithGoogle(context: Context) = action("sign_in") {
        (ContextSuspendLambda(this@SharingViewModel, context, null, 0) as (suspend () -> Any?))()
    }

    @Suppress("UNCHECKED_CAST")
    fun linkGoogle(context: Context) {
        viewModelScope.launch {
            (ContextSuspendLambda(this@SharingViewModel, context, null, 1) as (suspend () -> Any?))()
        }
    }

    fun updateDisplayName(name: String) {
        viewModelScope.launch { repository.updateDisplayName(name) }
    }

    fun signOut() {
        viewModelScope.launch { repository.signOut() }
    }

    /**
     * Follows the account screen's deletion (AccountViewModel's): when the backend wants a recent
     * sign-in, reauth says with what (the failure's code and e-mail), and once signed in again the
     * deletion runs again.
     */
    suspend fun followDeletion(account: AccountViewModel): Nothing = coroutineScope {
        launch { reauthenticated.collect { account.deleteAccount() } }
        account.state.collect {
            val error = it.deletionState as? DeletionError ?: return@collect
            reauth.value = if (error.code == "google.com") GoogleReauthState(error.message) else PasswordReauthState(error.message)
        }
    }

    /** Re-authenticates with the password, then deletes the account. */
    @Suppress("UNCHECKED_CAST")
    fun confirmPassword(password: String) {
        viewModelScope.launch {
            (SuspendActionLambda(authRepository, password, null, 0) as (suspend () -> Any?))()
            reauth.value = null
            reauthenticated.emit(Unit)
        }
    }

    /** Re-authenticates with Google, then deletes the account. */
    fun reauthenticateWithGoogle(context: Context) = action("reauthenticate") {
        @Suppress("UNCHECKED_CAST")
        (AuthCall(authRepository, context, null, 0) as (suspend () -> Any?))()
        reauth.value = null
        reauthenticated.emit(Unit)
    }

    /**
     * Joins with the code; a refused one (unknown, used) is uiState's ErrorMessage. The code is
     * redeemed once: when the join ends, joined or refused, the stored pending code is cleared.
     * A join link's join, started once signed in, waits for the sign-in's end, which would replace its refusal.
     */
    fun joinByCode(code: String) = busy {
        accountAction?.join()
        try {
            repository.joinBudget(code)
        } finally {
            repository.savePendingInviteCode(null)
        }
    }

    /** Create shared budget: with premium, true (the screen asks for the name); without, the paywall. */
    fun requestCreate(): Boolean {
        if (subscriptionState.value == SyncStatus.GRANTED) return true
        subscribe()
        return false
    }

    /** The owner gives a member another role (editor or viewer). */
    fun setMemberRole(budgetId: String, uid: String, role: MemberRole) = busy {
        setMemberRole(repository.getFirestoreClient(), budgetId, uid, role.name.lowercase())
        repository.syncBudgetMembers(budgetId)
    }

    /** Creates a budget of this name, owned by the signed-in user. */
    fun createBudget(name: String) {
        viewModelScope.launch {
            val account = authRepository.account.value ?: return@launch
            val client = repository.getFirestoreClient()
            @Suppress("UNCHECKED_CAST")
            (GroupCreator(client, name, account.uid, account.displayName ?: account.email ?: "", null) as (suspend () -> Any?))()
            repository.syncRequests.tryEmit(Unit)
        }
    }

    /** Makes an invite code for the budget with the role; invite holds it (code and link). */
    fun invite(budgetId: String, role: MemberRole) {
        viewModelScope.launch {
            val functions = repository.authConfig.functions ?: return@launch
            try {
                val result = functions.getHttpsCallable("createInvite")
                    .call(mapOf("budgetId" to budgetId, "role" to role.name.lowercase())).await()
                invite.value = result.data as Map<*, *>?
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                analytics.reportException(e, ErrorArea.SHARED_BUDGET, "invite", (e as? FirebaseFunctionsException)?.code?.ordinal ?: 0)
                uiState.value = uiState.value.copy(signedIn = ErrorMessage(e))
            }
        }
    }

    /**
     * Leaves the budget in the repository's scope, which outlives the detail screen; left runs
     * once it is left, and a refused leave (the owner's) is uiState's ErrorMessage.
     */
    @JvmOverloads
    fun leave(budgetId: String, left: () -> Unit = {}) {
        repository.scope.launch {
            try {
                repository.leaveBudget(budgetId)
                withContext(Dispatchers.Main) { left() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                analytics.reportException(e, ErrorArea.SHARED_BUDGET, "leave", (e as? FirebaseFunctionsException)?.code?.ordinal ?: 0)
                uiState.value = uiState.value.copy(signedIn = ErrorMessage(e))
            }
        }
    }

    fun isMuted(budgetId: String): Boolean = budgetId in muted.value

    /** Mutes the budget's notifications on this device (the push registration keeps the muted budgets). */
    fun setMuted(budgetId: String, value: Boolean) {
        muted.value = if (value) muted.value + budgetId else muted.value - budgetId
        analytics.record(SharedBudgetMuteEvent(value))
        viewModelScope.launch { repository.syncScheduler.setMutedBudget(budgetId, value) }
    }

    /** Syncs now as the signed-in user, whom the sync pushes the changes as. */
    fun syncNow() {
        val uid = authRepository.account.value?.uid ?: return
        viewModelScope.launch { repository.syncSharedBudgets(uid) }
    }

    /**
     * Runs the account action as StateMachineLambda's block 21 runs one: a failure becomes uiState's
     * ErrorMessage; it is reported as well.
     */
    private fun action(operation: String, call: suspend () -> Any?) {
        val reported: suspend () -> Any? = {
            try {
                call()
            } catch (e: Exception) {
                if (e !is CancellationException) analytics.reportException(e, ErrorArea.SHARED_BUDGET, operation, 0)
                throw e
            }
        }
        accountAction = ImageVectorFactory.launch(viewModelScope, null, StateMachineLambda(reported, this, null, 21), 3)
    }

    private fun busy(call: suspend () -> Any?): Job? {
        if (shareInfo.value.busy) return null
        shareInfo.value = ShareInfo(true)
        return viewModelScope.launch {
            try {
                call()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A refused call (an unknown invite code, no network) is reported, not fatal.
                analytics.reportException(e, ErrorArea.SHARED_BUDGET, "busy", (e as? FirebaseFunctionsException)?.code?.ordinal ?: 0)
                uiState.value = uiState.value.copy(signedIn = ErrorMessage(e))
            } finally {
                shareInfo.value = ShareInfo(false)
            }
        }
    }

    private companion object {
        val paywall = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }
}

/** The shared budget view model under the name StateMachineLambda uses. */
typealias SharedBudgetViewModel = SharingViewModel
