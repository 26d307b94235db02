package unnamed;

import java.text.DecimalFormatSymbols;

/** AmountFormatter under the name the entry and overview screens use. */
public final class NumberFormatter extends AmountFormatter {
    public NumberFormatter(DecimalFormatSymbols symbols) {
        super(symbols);
    }
}
