package unnamed

import java.math.BigDecimal

/** Amounts as they are stored. */
object MoneyFormat {
    /** The amount without trailing zeros, so equal amounts are stored as the same text. */
    @JvmStatic
    fun normalize(amount: BigDecimal): BigDecimal =
        if (amount.signum() == 0) BigDecimal.ZERO else amount.stripTrailingZeros()

    /** A stored amount's text as a number. */
    @JvmStatic
    fun parse(text: String): BigDecimal = BigDecimal(text)
}
