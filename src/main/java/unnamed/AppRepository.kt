package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What PaymentViewModel reads and sets for the app as a whole: the settings (the start screen is
 * chosen from them), the shared budget a notification opens and the period the main screen is to show.
 */
class AppRepository(preferences: PreferencesSource) {
    val state: Flow<Settings> = preferences.preferences

    /** The period to show, counted back from the latest (0). */
    @JvmField
    val selectedPeriod = MutableStateFlow(0)

    /** The shared budget a notification opened (AppRoot shows its detail); the wallet filter is not touched. */
    @JvmField
    val selectedBudget = MutableStateFlow<String?>(null)

    suspend fun selectBudget(budgetId: String, confirmed: Boolean) {
        selectedBudget.value = budgetId
    }

    fun selectPeriod(position: Int) {
        selectedPeriod.value = position
    }
}
