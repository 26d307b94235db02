package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What PaymentViewModel reads and sets for the app as a whole: the settings (the start screen is
 * chosen from them), and the budget and period the main screen is to show.
 */
class AppRepository(preferences: PreferencesSource, private val settings: SettingsSource) {
    val state: Flow<Settings> = preferences.preferences

    /** The period to show, counted back from the latest (0). */
    @JvmField
    val selectedPeriod = MutableStateFlow(0)

    suspend fun selectBudget(budgetId: String, confirmed: Boolean) {
        settings.edit {
            it[SettingsKeys.selectedId] = budgetId
            it[SettingsKeys.confirmed] = confirmed
        }
    }

    fun selectPeriod(position: Int) {
        selectedPeriod.value = position
    }
}
