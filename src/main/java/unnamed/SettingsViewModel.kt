package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The settings screen: the settings with the account count and premium status (uiState, null until
 * read), the theme, and the base currency (a premium feature).
 */
class SettingsViewModel(
    @JvmField val settings: PreferencesSource,
    @JvmField val featureGate: FeatureGate,
    @JvmField val events: ErrorReporter,
    premium: PremiumRepository,
    accountCount: Flow<Int>,
    /** Whether shared budgets can be used here (Firebase is set up). */
    @JvmField val sharedBudgetEnabled: Boolean
) : ViewModel() {

    @JvmField
    val uiState: StateFlow<SettingsState?> =
        combine(settings.preferences, accountCount, premium.subscriptionState) { prefs, count, subscription ->
            SettingsState(count, prefs, if (subscription == SubscriptionState.ACTIVE) PlanStatus.ACTIVE else PlanStatus.INACTIVE)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Stores the theme, then records the change (StateMachineLambda 17). */
    fun setTheme(theme: ThemeOption) {
        ImageVectorFactory.launch(viewModelScope, null, StateMachineLambda(this, theme, null, 17.toByte()), 3)
    }

    /** Runs open (the currency picker) when the base currency may be changed: with premium (StateMachineLambda 16). */
    fun changeBaseCurrency(open: () -> Unit) {
        ImageVectorFactory.launch(viewModelScope, null, StateMachineLambda(this, open, null, 16.toByte()), 3)
    }

    /** Stores the base currency the picker answered. */
    fun setBaseCurrency(currency: CurrencyInfo) {
        viewModelScope.launch { settings.setBaseCurrency(currency) }
    }
}
