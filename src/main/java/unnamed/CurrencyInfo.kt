package unnamed

/** A currency by its ISO code and the symbol amounts are shown with. */
data class CurrencyInfo(
    @JvmField val code: String,
    @JvmField val symbol: String
)
