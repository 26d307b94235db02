package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.time.LocalDate

/**
 * The app's settings as the settings DataStore holds them: whether set up, the base currency, the
 * theme, the main screen's period (type, first day, custom range), the selected item and whether
 * it was confirmed.
 */
data class Settings(
    @JvmField val enabled: Boolean,
    @JvmField val baseCurrency: CurrencyInfo?,
    @JvmField val theme: ThemeMode,
    @JvmField val periodType: PeriodType,
    @JvmField val periodStartDay: Int,
    @JvmField val range: DateRange?,
    @JvmField val selectedId: String?,
    @JvmField val confirmed: Boolean
)

/** A currency by its ISO code and symbol. */
data class CurrencyInfo(@JvmField val code: String, @JvmField val symbol: String)

/** How the main screen groups transactions: by month, or by a custom range. */
enum class PeriodType {
    MONTH,
    INTERVAL
}

/** A range of days, both ends included. */
data class DateRange(@JvmField val start: LocalDate, @JvmField val end: LocalDate)

/** The settings DataStore's keys. */
object SettingsKeys {
    @JvmField val enabled = booleanPreferencesKey("enabled")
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
