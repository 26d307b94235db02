package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavotro.core.data.repository.CurrencyRepositoryImpl
import com.quavotro.feature.wallets.WalletEditorRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The settings as CoroutineStateMachine's currency block reads them. */
typealias CurrencySettings = Settings

/** The base currency changed: from which code to which. */
class CurrencyChangedEvent(@JvmField val from: String, @JvmField val to: String) : AnalyticsEvent("currency_change") {
    override fun params(): Map<*, *> = mapOf("from" to from, "to" to to)

    override fun toString() = "CurrencyChanged(from=$from, to=$to)"
}

/** An analytics event recorded through the reporter, under the name the view models log it by. */
fun ErrorReporter.log(event: AnalyticsEvent) = record(event)

/** The base currency in the settings store. */
class CurrencyStore(private val store: DataStore<Preferences>) {
    @JvmField
    val settings: Flow<Settings> = store.data.toSettings()

    /** Saves the base currency; called with the compiled body's continuation (the result or COROUTINE_SUSPENDED). */
    @Suppress("UNCHECKED_CAST")
    fun save(currency: CurrencyInfo, completion: Continuation<*>): Any? =
        (suspend {
            store.edit {
                it[SettingsKeys.currencyCode] = currency.code
                it[SettingsKeys.currencySymbol] = currency.symbol
            }
            Unit
        }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/**
 * The currency picker: every currency with its name, the search over them, and the base currency;
 * picking one saves it as the base (CoroutineStateMachine's currency block).
 */
class CurrencyViewModel(
    @JvmField val currencyStore: CurrencyStore,
    private val currencies: CurrencyRepositoryImpl,
    @JvmField val analytics: ErrorReporter,
) : ViewModel() {
    @JvmField
    val all: List<CurrencyInfo> = currencies.currencies()

    /** The currencies' names by code. */
    @JvmField
    val names: Map<String, String> = all.associate { it.code to currencies.displayName(it.code) }

    @JvmField
    val query = SnapshotStates.mutableStateOf("")

    /** The base currency's code; null before one is chosen. */
    @JvmField
    val selected: StateFlow<String?> = currencyStore.settings.map { it.currency?.code }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The currencies the query finds. */
    fun found(): List<CurrencyInfo> = ListLambda.filter(all, names, query.value)

    /** Makes the currency with this code the base currency. */
    fun select(code: String) {
        val currency = all.firstOrNull { it.code == code } ?: return
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = CoroutineStateMachine(this, currency, null, 6) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * A wallet with its balance now (CoroutineStateMachine's block 11 loads it): its name, the
 * balance's magnitude and sign, and its currency beside the app's.
 */
class AccountDetailViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val currencyStore: CurrencyStore,
    @JvmField val dataSource: LedgerSource,
    /** The name a wallet is shown by (the wallet in, its name out). */
    accountName: OneArgFunction,
) : ViewModel() {
    @JvmField
    val route: WalletEditorRoute = savedStateHandle.toRoute<WalletEditorRoute?>() ?: WalletEditorRoute(0, null, null)

    @JvmField
    val uiState = StateStore<AccountDetailState?>(null)

    /** The wallet's balance: its opening balance plus its transactions. */
    @JvmField
    var balance: BigDecimal = BigDecimal.ZERO

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = CoroutineStateMachine(this, accountName, null, 11) as suspend CoroutineScope.() -> Unit)
    }
}
