/*
 * Wraps Kotlin's toBigDecimalOrNull, which yields null rather than throwing for unparsable text.
 */
package unnamed;

import java.math.BigDecimal;
import kotlin.text.StringsKt;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static BigDecimal toBigDecimalOrNull(String text) {
        return StringsKt.toBigDecimalOrNull(text);
    }
}
