package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * The first-run screens' model: the pages, the base currency (chosen in the currency picker, whose
 * result lands in [baseCurrency]) and the starting balance, each stored where the app start reads it.
 */
class OnboardingViewModel(
    private val preferences: PreferencesSource,
    private val ledger: LedgerSetupRepository,
    private val reporter: ErrorReporter
) : ViewModel() {

    @JvmField
    val baseCurrency = MutableStateFlow<CurrencyInfo?>(null)

    @JvmField
    val selectedCurrency: StateFlow<CurrencyInfo?> = baseCurrency.asStateFlow()

    /** Shows the stored base currency, else the one of the device's region (USD without one). */
    fun loadCurrency() {
        viewModelScope.launch {
            val stored = preferences.preferences.first().currency
            if (baseCurrency.value == null) {
                baseCurrency.value = stored ?: defaultCurrency(Locale.getDefault())
            }
        }
    }

    fun dispatch(action: PageAction) {
        reporter.record(OnboardingEvent("page", action.page))
    }

    /** Skip on the pages, noted with the page it was pressed on. */
    fun skipPages(page: Int) {
        reporter.record(OnboardingEvent("skip", page))
    }

    fun trackStep(step: String) {
        reporter.record(OnboardingEvent(step, 0))
    }

    /** The pages were gone through (Continue on the last one, or Skip). */
    fun finishPages(onFinish: () -> Unit) {
        viewModelScope.launch {
            preferences.setOnboardingCompleted()
            onFinish()
        }
    }

    fun confirmBaseCurrency(onNext: () -> Unit) {
        val currency = baseCurrency.value ?: return
        viewModelScope.launch {
            preferences.setBaseCurrency(currency)
            onNext()
        }
    }

    /**
     * Stores the starting balance (negative when [negative]; blank or unreadable text is zero) as
     * the default wallet's opening balance, in the base currency.
     */
    fun saveStartingBalance(amountText: String, negative: Boolean, onSaved: () -> Unit) {
        val amount = AmountParser.parse(amountText) ?: BigDecimal.ZERO
        viewModelScope.launch {
            val currency = baseCurrency.value
                ?: preferences.preferences.first().currency
                ?: defaultCurrency(Locale.getDefault())
            ledger.setupLedger(currency, if (negative) amount.negate() else amount)
            onSaved()
        }
    }

    companion object {
        @JvmStatic
        fun defaultCurrency(locale: Locale): CurrencyInfo {
            val currency = runCatching { Currency.getInstance(locale) }.getOrNull()
                ?: return CurrencyInfo("USD", "$")
            return CurrencyInfo(currency.currencyCode, currency.getSymbol(locale))
        }
    }
}
