package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's settings as the screens read and change them, over the settings DataStore. */
open class PreferencesRepository(private val store: SettingsSource) {

    /** The first-run state: a currency is there only when a code is stored, "$" the default symbol. */
    val preferences: Flow<StartInfo> = store.data.map { prefs ->
        StartInfo(
            prefs[SettingsKeys.enabled] ?: false,
            prefs[SettingsKeys.currencyCode]?.let { CurrencyInfo(it, prefs[SettingsKeys.currencySymbol] ?: "$") }
        )
    }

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
