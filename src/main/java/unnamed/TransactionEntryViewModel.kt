package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavotro.feature.entry.TransactionEntryRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Clock
import java.time.ZoneId

/**
 * The add/edit transaction screen: loads the ledger for the route (a new entry, possibly with a
 * category, wallet and date, or the transaction to edit), then takes the amount, wallet, date and
 * note and saves the entry.
 */
class TransactionEntryViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val dataSource: LedgerSource,
    preferences: EntryPreferences,
    @JvmField val sharing: BudgetRoles,
    @JvmField val clock: Clock,
    private val transactions: TransactionRepository,
) : ViewModel(), TransactionCallbacks {
    @JvmField
    val route: TransactionEntryRoute = savedStateHandle.toRoute<TransactionEntryRoute?>() ?: TransactionEntryRoute(null, null, null, null, 15)

    @JvmField
    val zoneId: ZoneId = clock.zone

    /** Loading until the ledger is read; every field at its default. */
    @JvmField
    val uiState = StateStore(EntryState(false, null, null, null, null, 0, null, null, null, null, null, null, null, 233471))

    @JvmField
    val formState = uiState

    /** Budget names by budget id. */
    @JvmField
    var labelNames: Map<String, String> = emptyMap()

    /** The transaction being edited; null for a new entry. */
    @JvmField
    var pending: Item? = null

    var editingTransaction: Item?
        get() = pending
        set(value) {
            pending = value
        }

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = CoroutineStateMachine(this, preferences, null, 4) as suspend CoroutineScope.() -> Unit)
    }

    private fun update(transform: (EntryState) -> EntryState) {
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, transform(current))) {
                return
            }
        }
    }

    fun onAmountChange(text: String) = update { EntryState.copy(it, 0, text, null, null, false, null, null, INDEX or NOTE or DATE or SAVING or VIEWER) }

    fun onNoteChange(note: String) = update { EntryState.copy(it, 0, null, note, null, false, null, null, INDEX or AMOUNT or DATE or SAVING or ERROR or VIEWER) }

    fun onDateChange(date: java.time.LocalDate) = update { EntryState.copy(it, 0, null, null, date, false, null, null, INDEX or AMOUNT or NOTE or SAVING or ERROR or VIEWER) }

    fun selectWallet(index: Int) {
        if (uiState.value.walletIndex != index) {
            update { EntryState.copy(it, index, null, null, null, false, null, null, AMOUNT or NOTE or DATE or SAVING or ERROR or VIEWER) }
        }
    }

    /**
     * Whether an entry may be booked on the wallet: there is one, and for a new entry its budget is
     * not one the user may only view (then the budget's name is shown instead).
     */
    fun validate(walletId: String?): Boolean {
        if (walletId == null) {
            return false
        }
        val wallet = uiState.value.wallets.firstOrNull { (it as CachedRecord).id == walletId } as CachedRecord?
        val ledgerId = wallet?.ledgerId ?: return true
        if (pending == null && sharing.roles.state.value[ledgerId] == MemberRole.VIEWER) {
            update { EntryState.copy(it, 0, null, null, null, false, null, labelNames[ledgerId] ?: "", INDEX or AMOUNT or NOTE or DATE or DIRTY or SAVING or ERROR) }
            return false
        }
        return true
    }

    /** Books the entry: the edited transaction keeps its id and creation time. */
    suspend fun save(transaction: Item) {
        dataSource.repository.insertTransaction(transaction)
    }

    /** Deletes the transaction being edited (both legs of a transfer), then runs onDeleted. */
    fun delete(onDeleted: ActionCallback) {
        val transaction = pending ?: return
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            DbUtils.withTransaction(transactions.database, DelayedRetryLambda(transactions, transaction.id, null, 1) as suspend () -> Any?)
            onDeleted.invoke()
        }
    }

    fun scope(): CoroutineScope = viewModelScope

    private companion object {
        // EntryState.copy's mask bits: a set bit keeps the field; dirty turns true when its bit is clear.
        const val INDEX = 128
        const val AMOUNT = 256
        const val NOTE = 512
        const val DATE = 1024
        const val DIRTY = 4096
        const val SAVING = 8192
        const val ERROR = 16384
        const val VIEWER = 262144
    }
}
