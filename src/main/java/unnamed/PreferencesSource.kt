package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The app's settings over the settings DataStore: read as Settings, and the setters the screens use. */
class PreferencesSource(private val store: SettingsSource) {

    /** The settings, read by StateDispatcher's Preferences-to-Settings mapping (mode 3). */
    @Suppress("UNCHECKED_CAST")
    val preferences: Flow<Settings> = flow<Settings> {
        store.data.collect(StateDispatcher(this as Handler2, 3))
    }

    /** The onboarding pages were gone through (Continue on the last one, or Skip). */
    suspend fun setOnboardingCompleted() {
        store.edit { prefs -> prefs[SettingsKeys.enabled] = true }
    }

    suspend fun setTheme(theme: ThemeOption) {
        store.edit { prefs -> prefs[SettingsKeys.theme] = theme.name }
    }

    suspend fun setBaseCurrency(currency: CurrencyInfo) {
        store.edit { prefs ->
            prefs[SettingsKeys.currencyCode] = currency.code
            prefs[SettingsKeys.currencySymbol] = currency.symbol
        }
    }
}

/** The settings repository under the name DiagnosticsCollector uses. */
typealias PreferencesRepository = PreferencesSource
