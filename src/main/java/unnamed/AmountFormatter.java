package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Money as the screens write it: grouped digits with two decimals in the locale's symbols, then
 * the currency's symbol (its code when it has none, or when compact asks for the code).
 * primary holds the DecimalFormatSymbols.
 */
public class AmountFormatter {
    public final Object primary;

    public AmountFormatter(DecimalFormatSymbols symbols) {
        this.primary = symbols;
    }

    private DecimalFormat decimalFormat() {
        DecimalFormat format = new DecimalFormat("#,##0", (DecimalFormatSymbols) primary);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        format.setRoundingMode(RoundingMode.HALF_UP);
        format.setGroupingSize(3);
        format.setGroupingUsed(true);
        return format;
    }

    /** The amount with its currency; a negative one keeps its minus. */
    public final String format(BigDecimal amount, String code, String symbol, boolean compact) {
        return formatSigned(amount, code, symbol, compact, null);
    }

    /** The amount with its currency and the sign signMode asks for. */
    public final String formatSigned(BigDecimal amount, String code, String symbol, boolean compact, SignMode signMode) {
        String sign;
        if (signMode == SignMode.PLUS) {
            sign = "+";
        } else if (signMode == SignMode.MINUS) {
            sign = "-";
        } else {
            sign = amount.signum() < 0 ? "-" : "";
        }
        String unit = compact || symbol == null || symbol.isEmpty() ? code : symbol;
        String number = decimalFormat().format(amount.abs());
        return unit == null || unit.isEmpty() ? sign + number : sign + number + " " + unit;
    }

    public final String formatDetailed(BigDecimal amount, String code, String symbol, boolean compact, SignMode signMode) {
        return formatSigned(amount, code, symbol, compact, signMode);
    }
}
