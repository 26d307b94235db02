package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the settings DataStore. */
object SettingsKeys {
    /** The onboarding pages were gone through (Continue on the last page, or Skip). */
    @JvmField val enabled = booleanPreferencesKey("onboarding_completed")
    @JvmField val currencyCode = stringPreferencesKey("currency_code")
    @JvmField val currencySymbol = stringPreferencesKey("currency_symbol")
    @JvmField val theme = stringPreferencesKey("theme")
    @JvmField val periodType = stringPreferencesKey("period_type")
    @JvmField val periodStartDay = intPreferencesKey("period_start_day")
    @JvmField val rangeStart = stringPreferencesKey("range_start")
    @JvmField val rangeEnd = stringPreferencesKey("range_end")
    @JvmField val selectedId = stringPreferencesKey("selected_id")
    @JvmField val confirmed = booleanPreferencesKey("confirmed")
}
