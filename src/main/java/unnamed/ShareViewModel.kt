package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Sharing with a person by email: invites them with a role (editor or viewer) and mutes or unmutes
 * them. The member row's actions (SetAccessRoleAction) dispatch its merged suspend lambdas.
 */
class ShareViewModel(
    @JvmField val repository: BudgetSyncRepository,
    @JvmField val analytics: ErrorReporter
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(ShareUiState())

    /** Runs a merged suspend lambda (called with its completion) in the view model's scope. */
    fun dispatch(block: Function1<Any?, Any?>) {
        viewModelScope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
        }
    }

    /** Whether an invite can be sent: an account is signed in and the shared-budget client exists. */
    fun ensureReady(continuation: Continuation<*>): Any? =
        repository.authRepository.account.value != null && repository.firestoreClient != null
}

/** The share screen's state: busy, the last invite link, muted, failed. */
data class ShareUiState(
    @JvmField val loading: Boolean = false,
    @JvmField val inviteLink: InviteLink? = null,
    @JvmField val muted: Boolean = false,
    @JvmField val failed: Boolean = false
) {
    companion object {
        /** copy with a mask: a set bit (1 loading, 2 inviteLink, 4 muted, 8 failed) keeps the current value. */
        @JvmStatic
        fun copyWith(state: ShareUiState, loading: Boolean, inviteLink: InviteLink?, muted: Boolean, failed: Boolean, mask: Int): ShareUiState =
            ShareUiState(
                if (mask and 1 != 0) state.loading else loading,
                if (mask and 2 != 0) state.inviteLink else inviteLink,
                if (mask and 4 != 0) state.muted else muted,
                if (mask and 8 != 0) state.failed else failed
            )
    }
}

/** An invite link and the name of what it shares. */
data class InviteLink(@JvmField val name: String, @JvmField val link: String)

/** The role an invitee gets. */
enum class ShareRole {
    EDITOR,
    VIEWER
}

/** Analytics: the role chosen for an invite. */
class RoleSelectedEvent(@JvmField val role: ShareRole) : AnalyticsEvent("share_role_selected") {
    override fun getDetails(): Map<*, *> = mapOf("role" to role.name.lowercase())
}

/** Thrown when an invite is asked for with no signed-in account. */
class MissingAccountException : IllegalStateException("No signed-in account")

/** The signed-in account, as the share flow reads it. */
typealias Account = AccountInfo

val AccountInfo.id: String get() = uid

/** The shared-budget client the share flow sends through. */
fun BudgetSyncRepository.client(): RatesDao = getFirestoreClient()

/** The repository's sign-in state. */
val BudgetSyncRepository.auth: AuthSession get() = AuthSession(authRepository)

val AuthSession.session: AuthRepository get() = authRepository

/** Sends a request, with the caller's continuation; the result is the invite link. */
@Suppress("UNCHECKED_CAST")
fun RatesDao.execute(continuation: Continuation<*>, request: InviteRequest): Any? {
    val block: suspend () -> String = { request.send() }
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<String>)
}

/** An invite of a person (by email) with a role, from the signed-in account; answers the link. */
class InviteRequest(
    private val client: RatesDao,
    private val invitee: String,
    private val role: String,
    private val accountId: String,
    private val completion: Continuation<*>?
) {
    suspend fun send(): String {
        val result = client.functions.getHttpsCallable("createInvite")
            .call(mapOf("email" to invitee, "role" to role, "accountId" to accountId)).await()
        return (result.data as Map<*, *>)["link"] as String
    }
}

/** Mutes or unmutes the person shared with (SetAccessRoleAction's first action). */
class ToggleMuteEvent(
    private val viewModel: ShareViewModel,
    private val email: String,
    private val muted: Boolean,
    private val completion: Continuation<*>?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val uiState = viewModel.uiState
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, current.copy(muted = muted))) {
                return Unit
            }
        }
    }
}
