package unnamed

/** What the settings screen shows (null until the settings are read). */
data class SettingsState(@JvmField val baseCurrency: CurrencyInfo?)
