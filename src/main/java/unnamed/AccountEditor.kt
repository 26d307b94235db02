package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavotro.core.data.repository.CurrencyRepositoryImpl
import com.quavotro.feature.wallets.WalletEditorRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.time.Clock

/** The budget a new wallet goes to when the form names none (the one the screen was opened for). */
class EditorSession(@JvmField val userId: String?)

/**
 * The wallet form (add or edit a wallet): its type, budget, name, opening balance with its sign
 * and currency; saving runs AddWalletCoroutine.
 */
class AccountEditor(
    savedStateHandle: SavedStateHandle,
    @JvmField val repo: WalletRepository,
    private val ledger: LedgerSource,
    private val currencies: CurrencyRepositoryImpl,
    @JvmField val tracker: ErrorReporter,
    @JvmField val clock: Clock,
    private val transactions: TransactionRepository,
    override val featureGate: FeatureGate,
) : ViewModel(), WalletScreenModel {
    @JvmField
    val route: WalletEditorRoute = savedStateHandle.toRoute<WalletEditorRoute?>() ?: WalletEditorRoute(0, null, null)

    @JvmField
    val session = EditorSession(route.budgetId)

    @JvmField
    val uiState = StateStore(AccountFormState(null, route.budgetId, "", "", "", false, WalletType.BANK_CARD, null, false, false, false, false, null))

    /** The wallet's balance now (its opening balance plus its transactions); zero for a new one. */
    @JvmField
    var currentBalance: BigDecimal = BigDecimal.ZERO

    /** The budgets a new wallet can go to beside the default (the personal budget). */
    @JvmField
    val budgets: StateFlow<List<BudgetItem>> = repo.dao.observeBudgets()
        .map { rows -> rows.filter { it.type != "PERSONAL" }.map { BudgetItem(it.id, it.name, MemberRole.valueOf(it.myRole)) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch {
            val walletId = route.walletId
            val snapshot = ledger.ledger.first()
            val wallet = snapshot.wallets.firstOrNull { it.id == walletId }
            val state = if (wallet != null) {
                val balance = Balances.compute(snapshot)[wallet.id] ?: wallet.balance
                currentBalance = balance
                val currency = CurrencyInfo(wallet.currencyCode, wallet.currencySymbol)
                AccountFormState(wallet, wallet.userId, wallet.name, wallet.name, balance.abs().stripTrailingZeros().toPlainString(), balance.signum() < 0,
                    wallet.type, currency, false, true, false, false, budgetName(wallet.userId))
            } else {
                val currency = currencies.baseCurrency.first() ?: currencies.defaultCurrency()
                AccountFormState(null, route.budgetId, "", "", "", false, WalletType.BANK_CARD, currency, false, true, false, false, budgetName(route.budgetId))
            }
            uiState.value = state
        }
    }

    private suspend fun budgetName(budgetId: String?): String? = repo.dao.observeBudgets().first().firstOrNull { it.id == budgetId }?.name

    private fun update(transform: (AccountFormState) -> AccountFormState) {
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, transform(current))) {
                return
            }
        }
    }

    fun setType(type: WalletType) = update { AccountFormState.copy(it, null, null, null, false, type, null, false, false, false, false, KEEP and 64.inv()) }

    fun setName(name: String) = update { AccountFormState.copy(it, name, null, null, false, null, null, false, false, false, false, KEEP and 4.inv()) }

    fun setBalance(text: String) = update { AccountFormState.copy(it, null, null, text, false, null, null, false, false, false, false, KEEP and 16.inv()) }

    fun toggleSign() = update { AccountFormState.copy(it, null, null, null, !it.isNegative, null, null, false, false, false, false, KEEP and 32.inv()) }

    fun setCurrency(currency: CurrencyInfo) = update { AccountFormState.copy(it, null, null, null, false, null, currency, false, false, false, false, KEEP and 128.inv()) }

    /** Puts a new wallet in the budget with this id. */
    fun setBudget(budgetId: String) {
        val name = budgets.value.firstOrNull { it.id == budgetId }?.name
        update { it.withBudget(budgetId, name) }
    }

    /** Saves the form (once it can be saved) and then runs onDone. */
    fun save(onDone: ActionCallback) {
        val form = uiState.value
        if (!form.canSave()) {
            return
        }
        update { AccountFormState.copy(it, null, null, null, false, null, null, true, false, false, false, KEEP and 256.inv()) }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = AddWalletCoroutine(form, form.account, this, onDone, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Deletes the wallet being edited with its transactions, then runs onDeleted; when it is the
     * last wallet nothing is deleted and the guard's refusal comes back.
     */
    suspend fun delete(onDeleted: ActionCallback): String? {
        val wallet = uiState.value.account ?: return null
        val count = repo.wallets.first().items.size
        val shared = Utils.checkUserNow(repo, wallet.userId)
        try {
            @Suppress("UNCHECKED_CAST")
            DbUtils.withTransaction(transactions.database, DelayedRetryLambda(transactions, wallet.id, null, 2) as suspend () -> Any?)
        } catch (e: IllegalStateException) {
            return e.message
        }
        tracker.record(WalletDeleteEvent(count - 1, shared))
        onDeleted.invoke()
        return null
    }

    private companion object {
        // AccountFormState.copy keeps every field whose bit is set.
        const val KEEP = 8191
    }
}

// The wallet form under the names AddWalletCoroutine uses.
typealias WalletEditor = AccountEditor
typealias AddWalletState = AccountFormState
