package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.LocalDate
import java.time.format.DateTimeParseException

/** The app's settings over the settings DataStore: read as Settings, and the setters the screens use. */
class PreferencesSource(private val store: SettingsSource) {

    val preferences: Flow<Settings> = store.data.map { prefs -> read(prefs) }

    suspend fun setTheme(theme: ThemeOption) {
        store.edit { prefs -> prefs[SettingsKeys.theme] = theme.name }
    }

    suspend fun setBaseCurrency(currency: CurrencyInfo) {
        store.edit { prefs ->
            prefs[SettingsKeys.currencyCode] = currency.code
            prefs[SettingsKeys.currencySymbol] = currency.symbol
        }
    }

    private fun read(prefs: Preferences): Settings {
        // Dates are stored as ISO yyyy-MM-dd; anything else reads as no date.
        fun date(s: String?): LocalDate? =
            if (s == null || s.length != 10) null else try {
                LocalDate.parse(s)
            } catch (e: DateTimeParseException) {
                null
            }
        val start = date(prefs[SettingsKeys.rangeStart])
        val end = date(prefs[SettingsKeys.rangeEnd])
        val range = if (start != null && end != null) {
            if (start <= end) DateRange(start, end) else DateRange(end, start)
        } else null
        val type = prefs[SettingsKeys.periodType]?.let { runCatching { PeriodType.valueOf(it) }.getOrNull() } ?: PeriodType.MONTH
        return Settings(
            prefs[SettingsKeys.enabled] ?: false,
            prefs[SettingsKeys.currencyCode]?.let { CurrencyInfo(it, prefs[SettingsKeys.currencySymbol] ?: "$") },
            prefs[SettingsKeys.theme]?.let { runCatching { ThemeMode.valueOf(it) }.getOrNull() } ?: ThemeMode.SYSTEM,
            if (type == PeriodType.INTERVAL && range == null) PeriodType.MONTH else type,
            prefs[SettingsKeys.periodStartDay] ?: 0,
            range,
            prefs[SettingsKeys.selectedId],
            prefs[SettingsKeys.confirmed] ?: false
        )
    }
}

/** The settings repository under the name DiagnosticsCollector uses. */
typealias PreferencesRepository = PreferencesSource
