/*
 * Exposes AmountParser's symbol set, parsing, rounding and normalising to Kotlin callers under
 * static names, delegating each call unchanged.
 */
package unnamed

import java.math.BigDecimal

/** AmountParser under the name the Kotlin files use. */
object AmountFormat {
    @JvmField
    val symbols: Set<Char> = AmountParser.symbols

    @JvmStatic
    fun parse(text: String?): BigDecimal? = AmountParser.parse(text)

    @JvmStatic
    fun round(amount: BigDecimal): BigDecimal = AmountParser.round(amount)

    @JvmStatic
    fun normalize(amount: BigDecimal): BigDecimal = AmountParser.normalize(amount)
}
