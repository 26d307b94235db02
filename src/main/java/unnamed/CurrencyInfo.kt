package unnamed

/** A currency by its code (ISO 4217) and the symbol shown with amounts. */
data class CurrencyInfo(@JvmField val code: String, @JvmField val symbol: String)
