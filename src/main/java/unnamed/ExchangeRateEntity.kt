package unnamed

/** A row of the exchange_rates table: the rate of one currency to the US dollar, as text. */
data class ExchangeRateEntity(
    @JvmField val code: String,
    @JvmField val rateToUsd: String,
    @JvmField val fetchedAt: Long
)
