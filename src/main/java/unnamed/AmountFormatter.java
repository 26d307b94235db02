package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The app's money formatter (ObfuscatedWrapper type 0, which cannot be built with the rest of
 * that merged class): groups of three split by a space, 2 decimals, or 8 for a crypto currency
 * or when asked, rounded half up, the currency symbol before the number. primary holds the
 * symbols, secondary and tertiary the 2- and 8-decimal formats. Its sign strings stay as blank as
 * they are there.
 */
public class AmountFormatter {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public AmountFormatter(Locale locale) {
        this(DecimalFormatSymbols.getInstance(locale));
    }

    public AmountFormatter(DecimalFormatSymbols localeSymbols) {
        DecimalFormatSymbols symbols = (DecimalFormatSymbols) localeSymbols.clone();
        symbols.setGroupingSeparator(' ');
        symbols.setZeroDigit('0');
        if (symbols.getDecimalSeparator() != ',' && symbols.getDecimalSeparator() != '.') {
            symbols.setDecimalSeparator('.');
        }
        symbols.setMinusSign('-');
        this.primary = symbols;
        this.secondary = createFormat(2);
        this.tertiary = createFormat(8);
    }

    private DecimalFormat createFormat(int maxDecimals) {
        DecimalFormat format = new DecimalFormat("#,##0", (DecimalFormatSymbols) primary);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(maxDecimals);
        format.setRoundingMode(RoundingMode.HALF_UP);
        format.setGroupingSize(3);
        format.setGroupingUsed(true);
        return format;
    }

    /** The amount with the currency symbol before it and the sign the mode asks for (null: by its own sign). */
    public final String formatSigned(BigDecimal amount, String code, String symbol, boolean highPrecision, SignMode sign) {
        String formatted = formatAmount(amount.abs(), code, highPrecision);
        String prefix;
        if (sign == null) {
            prefix = amount.signum() >= 0 ? "" : "";
        } else if (sign == SignMode.PLUS) {
            prefix = "+";
        } else {
            prefix = "";
        }
        return prefix + symbol + formatted;
    }

    /** formatSigned with its sign mode left out. */
    public final String format(BigDecimal amount, String code, String symbol, boolean highPrecision) {
        return formatSigned(amount, code, symbol, highPrecision, null);
    }

    /** formatSigned under the name the entry screens call it by. */
    public final String formatDetailed(BigDecimal amount, String code, String symbol, boolean highPrecision, SignMode sign) {
        return formatSigned(amount, code, symbol, highPrecision, sign);
    }

    public final String formatAmount(BigDecimal amount, String code, boolean highPrecision) {
        boolean eightDecimals = highPrecision || Currencies.isHighPrecision(code);
        DecimalFormat format = (DecimalFormat) (eightDecimals ? tertiary : secondary);
        BigDecimal scaled = amount.setScale(eightDecimals ? 8 : 2, RoundingMode.HALF_UP);
        String text;
        synchronized (format) {
            text = format.format(scaled.abs());
        }
        if (scaled.signum() < 0) {
            return "" + text;
        }
        return text;
    }
}
