/*
 * Holds the typed Preferences DataStore keys the settings are stored under, one key per stored
 * value.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the settings DataStore (dates as ISO yyyy-MM-dd, enums by name). */
object SettingsKeys {
    /**
     * An INTERVAL period's range takes two string keys, its start date and its end date.
     */
    @JvmField val rangeStart = stringPreferencesKey("rangeStart")
    @JvmField val rangeEnd = stringPreferencesKey("rangeEnd")
    @JvmField val periodType = stringPreferencesKey("periodType")
    @JvmField val enabled = booleanPreferencesKey("enabled")
    /**
     * The currency takes two keys, its code and its symbol.
     */
    @JvmField val currencyCode = stringPreferencesKey("currencyCode")
    @JvmField val currencySymbol = stringPreferencesKey("currencySymbol")
    @JvmField val theme = stringPreferencesKey("theme")
    /**
     * The period's start day is stored as an int.
     */
    @JvmField val periodStartDay = intPreferencesKey("periodStartDay")
    @JvmField val selectedId = stringPreferencesKey("selectedId")
    @JvmField val confirmed = booleanPreferencesKey("confirmed")
}
