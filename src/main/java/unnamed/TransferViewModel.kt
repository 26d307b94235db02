package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavotro.feature.transfer.TransferRoute
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

/**
 * The transfer form: the wallets with their balances, the wallet the money leaves (from) and the
 * one it reaches (to), the amount as typed, the stored exchange rates, and whether it is ready
 * (loaded) or submitting.
 */
data class TransferState(
    @JvmField val ready: Boolean = false,
    @JvmField val accounts: List<CachedRecord> = emptyList(),
    @JvmField val balances: Map<String, BigDecimal> = emptyMap(),
    @JvmField val fromIndex: Int = 0,
    @JvmField val toIndex: Int = 0,
    @JvmField val amount: String = "",
    @JvmField val submitting: Boolean = false,
    @JvmField val rates: ExchangeRates = ExchangeRates.EMPTY,
)

/**
 * Transfer between wallets: the amount leaves the from wallet and reaches the to wallet, converted
 * at the stored rates when their currencies differ (the estimate the form shows).
 */
class TransferViewModel(
    savedStateHandle: SavedStateHandle,
    private val ledger: LedgerSource,
    private val exchangeRates: ExchangeRateRepository,
    private val clock: Clock,
) : ViewModel() {
    @JvmField
    val route: TransferRoute = savedStateHandle.toRoute<TransferRoute?>() ?: TransferRoute(null)

    @JvmField
    val uiState = StateStore(TransferState())

    init {
        viewModelScope.launch {
            combine(ledger.ledger, exchangeRates.rates) { snapshot, rates -> snapshot to ExchangeRates(rates) }.collect { (snapshot, rates) ->
                update { state ->
                    val accounts = snapshot.wallets
                    if (state.ready) {
                        state.copy(accounts = accounts, balances = Balances.compute(snapshot), rates = rates)
                    } else {
                        val from = accounts.indexOfFirst { it.id == route.fromWalletId }.coerceAtLeast(0)
                        val to = if (accounts.size > 1 && from == 0) 1 else 0
                        state.copy(ready = true, accounts = accounts, balances = Balances.compute(snapshot), fromIndex = from, toIndex = to, rates = rates)
                    }
                }
            }
        }
        viewModelScope.launch {
            exchangeRates.refresh(false)
        }
    }

    private fun update(transform: (TransferState) -> TransferState) {
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, transform(current))) {
                return
            }
        }
    }

    fun selectFrom(index: Int) = update { it.copy(fromIndex = index) }

    fun selectTo(index: Int) = update { it.copy(toIndex = index) }

    fun setAmount(text: String) = update { it.copy(amount = text) }

    /** The amount as it reaches the to wallet; null when it is not an amount or a rate is missing. */
    fun convertedAmount(state: TransferState = uiState.value): BigDecimal? {
        val from = state.accounts.getOrNull(state.fromIndex) ?: return null
        val to = state.accounts.getOrNull(state.toIndex) ?: return null
        val amount = AmountParser.parse(state.amount) ?: return null
        return state.rates.convert(amount, from.currencyCode, to.currencyCode)
    }

    /**
     * Books the transfer as two legs sharing one transfer group (OUT from the from wallet, IN to
     * the to wallet), then runs onDone. Nothing is booked for the same wallet twice, an amount that
     * is not above zero, or a currency pair without rates.
     */
    fun transfer(onDone: () -> Unit) {
        val state = uiState.value
        if (state.submitting) {
            return
        }
        val from = state.accounts.getOrNull(state.fromIndex) ?: return
        val to = state.accounts.getOrNull(state.toIndex) ?: return
        val amount = AmountParser.parse(state.amount)
        if (from.id == to.id || amount == null || amount.signum() <= 0) {
            return
        }
        val received = convertedAmount(state) ?: return
        update { it.copy(submitting = true) }
        viewModelScope.launch {
            val group = UUID.randomUUID().toString().uppercase(Locale.ROOT)
            val now = clock.millis()
            val date = LocalDate.now(clock)
            val time = LocalTime.now(clock).format(DateTimeFormatter.ofPattern("HH:mm"))
            fun leg(wallet: CachedRecord, value: BigDecimal, direction: RecurrenceKind) = Item(
                UUID.randomUUID().toString().uppercase(Locale.ROOT), wallet.ledgerId, wallet.id, null, TransactionType.TRANSFER,
                MoneyFormat.normalize(value), date, time, null, group, direction.name, null, now,
            )
            try {
                ledger.repository.insertTransfer(leg(from, amount, RecurrenceKind.OUT), leg(to, received, RecurrenceKind.IN))
            } finally {
                update { it.copy(submitting = false) }
            }
            onDone()
        }
    }
}
