package unnamed

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/** Stored rates: what one unit of each currency is worth in US dollars, by code. */
class ExchangeRates(@JvmField val usdPerUnit: Map<String, BigDecimal>, @JvmField val fetchedAt: Long?) {
    /** The amount in another currency, to the cent; null when a rate is missing. */
    fun convert(amount: BigDecimal, from: String, to: String): BigDecimal? {
        if (from == to) {
            return amount
        }
        val fromRate = usdPerUnit[from] ?: return null
        val toRate = usdPerUnit[to] ?: return null
        return amount.multiply(fromRate).divide(toRate, MathContext.DECIMAL64).setScale(2, RoundingMode.HALF_UP)
    }

    companion object {
        @JvmField
        val EMPTY = ExchangeRates(emptyMap(), null)

        @JvmStatic
        fun of(rows: List<ExchangeRateEntity>): ExchangeRates =
            ExchangeRates(rows.associate { it.code to BigDecimal(it.rateToUsd) }, rows.maxOfOrNull { it.fetchedAt })
    }
}
