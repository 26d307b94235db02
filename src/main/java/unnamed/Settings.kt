package unnamed

/**
 * The app's settings as read from the settings DataStore: the chosen currency (null until one is
 * set), theme, budget period (with its start day, and the range an INTERVAL period covers), the
 * selected item's id, and two on/off flags.
 */
data class Settings(
    @JvmField val enabled: Boolean,
    @JvmField val currency: CurrencyInfo?,
    @JvmField val theme: ThemeMode,
    @JvmField val periodType: PeriodType,
    @JvmField val periodStartDay: Int,
    @JvmField val range: DateRange?,
    @JvmField val selectedId: String?,
    @JvmField val confirmed: Boolean
) {
    /** The plan the settings were read with (a Subscription while one is active), if any. */
    @JvmField
    var plan: Plan? = null
}
