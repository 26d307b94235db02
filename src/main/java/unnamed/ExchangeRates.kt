package unnamed

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/** The stored rates as units of each currency per US dollar, by code (ExchangeRateRepository.rates). */
class ExchangeRates(@JvmField val perUsd: Map<String, BigDecimal>) {
    /** The amount in another currency, to the cent; null when a rate is missing. */
    fun convert(amount: BigDecimal, from: String, to: String): BigDecimal? {
        if (from == to) {
            return amount
        }
        val fromRate = perUsd[from] ?: return null
        val toRate = perUsd[to] ?: return null
        if (fromRate.signum() == 0) {
            return null
        }
        return amount.multiply(toRate).divide(fromRate, MathContext.DECIMAL64).setScale(2, RoundingMode.HALF_UP)
    }

    companion object {
        @JvmField
        val EMPTY = ExchangeRates(emptyMap())
    }
}
