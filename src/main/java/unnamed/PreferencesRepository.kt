package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The app's settings as the screens read and change them, over the settings DataStore. */
open class PreferencesRepository(private val store: SettingsSource) {

    /** The stored settings as they change (the DataStore's preferences read by StateDispatcher mode 3). */
    val preferences: Flow<Settings> = object : Flow<Settings> {
        override suspend fun collect(collector: FlowCollector<Settings>) {
            @Suppress("UNCHECKED_CAST")
            store.data.collect(StateDispatcher(collector as FlowCollector<Any?>, 3))
        }
    }

    /** The onboarding pages were gone through (Continue on the last one, or Skip). */
    suspend fun setOnboardingCompleted() {
        store.edit { it[SettingsKeys.enabled] = true }
    }

    suspend fun setBaseCurrency(currency: CurrencyInfo) {
        store.edit {
            it[SettingsKeys.currencyCode] = currency.code
            it[SettingsKeys.currencySymbol] = currency.symbol
        }
    }
}
