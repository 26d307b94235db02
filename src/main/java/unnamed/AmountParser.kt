package unnamed

import java.math.BigDecimal

/** Amounts as they are typed: digits, one decimal separator (dot or comma), spaces ignored. */
object AmountParser {
    /** The characters an amount may be typed with. */
    @JvmField
    val symbols: Set<Char> = "0123456789.,".toSet()

    /** The typed amount, null when the text is no number. */
    @JvmStatic
    fun parse(text: String): BigDecimal? {
        val cleaned = text.filterNot { it.isWhitespace() }.replace(',', '.')
        if (cleaned.isEmpty() || cleaned.count { it == '.' } > 1) return null
        return cleaned.toBigDecimalOrNull()
    }
}
