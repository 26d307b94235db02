package unnamed

import androidx.compose.ui.text.TextRange
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** How an account deletion went, as analytics reports it. */
enum class AccountEventResult(@JvmField val key: String) {
    SUCCESS("success"),
    REAUTH_REQUIRED("reauth_required"),
    FAILED("failed"),
}

/** An account deletion attempt and its result. */
class AccountEvent(@JvmField val result: AccountEventResult) : AnalyticsEvent("account_delete") {
    override fun params(): Map<*, *> = mapOf("result" to result.key)

    override fun equals(other: Any?): Boolean = other is AccountEvent && other.result == result

    override fun hashCode(): Int = result.hashCode()
}

/** Sends an analytics event (record). */
fun ErrorReporter.track(event: AnalyticsEvent) {
    record(event)
}

/** The backend deleted the account. */
object AccountDeletionSucceeded

/** The backend wants a recent sign-in first: with which provider (code), for which email (message). */
data class AccountDeletionFailed(@JvmField val code: String, @JvmField val message: String?)

/** Deletes the account on the backend, in the account screen's terms. */
class AccountDeletionSource(private val authRepository: AuthRepository) {
    suspend fun deleteAccount(): Any = when (val result = authRepository.deleteAccount()) {
        DeleteAccountResult.Deleted -> AccountDeletionSucceeded
        is DeleteAccountResult.ReauthRequired -> AccountDeletionFailed(result.provider, result.email)
    }
}

/** The account screen's actions over the shared budget repository. */
class AccountController(@JvmField val repository: BudgetSyncRepository) {
    @JvmField
    val budgetSource = AccountDeletionSource(repository.authRepository)

    /** Clears what was kept for the deleted account. */
    suspend fun onAccountDeleted() {
        repository.deleteAccount()
    }

    suspend fun refreshAccount(force: Boolean) {
        repository.refreshStatus(force)
    }

    /** Asks for a sync of the shared budgets. */
    fun refreshBudgets(force: Boolean) {
        repository.syncRequests.tryEmit(Unit)
    }
}

/** Where the account deletion stands. */
sealed interface DeletionState

object DeletionCompleted : DeletionState

data class DeletionError(@JvmField val code: String, @JvmField val message: String?) : DeletionState

data class AccountUiState(val deletionState: DeletionState? = null)

/** The account screen: deleting the account and refreshing it with its budgets. */
class AccountViewModel(
    @JvmField val controller: AccountController,
    @JvmField val events: ErrorReporter,
) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(AccountUiState())

    /** Deletes the account (AuthRefreshCoroutine0), from no deletion state; a thrown deletion is reported. */
    fun deleteAccount() {
        state.value = state.value.copy(deletionState = null)
        viewModelScope.launch {
            try {
                AuthRefreshCoroutine0()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                events.reportException(e, ErrorArea.SHARED_BUDGET, "delete_account", 0)
            }
        }
    }

    /** Refreshes the account and its budgets (AuthRefreshCoroutine1). */
    fun refresh() {
        viewModelScope.launch { AuthRefreshCoroutine1() }
    }
}

/** Puts a restored selection into its text field. */
fun interface SelectionHandler {
    fun applySelection(text: CharSequence, range: TextRange)
}

/** A text field's selection to restore once the field is laid out again. */
class TextSelectionState {
    @JvmField
    var pending: Pair<CharSequence, TextRange>? = null

    @JvmField
    var selectionHandler: SelectionHandler? = null

    @JvmField
    var selectionRestored = false

    /** Waits for the next frame, by which the field has been laid out. */
    suspend fun prepare() {
        FrameClocks.of(kotlin.coroutines.coroutineContext).awaitFrame { }
    }

    /** The selection to restore, taken once. */
    fun pendingSelection(): Pair<CharSequence, TextRange>? {
        val selection = pending
        pending = null
        return selection
    }
}
