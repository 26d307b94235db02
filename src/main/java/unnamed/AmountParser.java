package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Amounts as the user types them: digits with an optional sign, grouping spaces and a decimal
 * comma or point ("1 234,50" and "1234.5" are both 1234.50).
 */
public class AmountParser {
    /** The characters an amount may hold besides digits. */
    public static final Set<Character> ALLOWED;
    public static final Set<Character> symbols;

    static {
        LinkedHashSet<Character> set = new LinkedHashSet<>();
        for (char c : new char[]{'-', '+', '.', ',', ' ', '\u00a0', '\u202f', '\''}) {
            set.add(c);
        }
        ALLOWED = Collections.unmodifiableSet(set);
        symbols = ALLOWED;
    }

    AmountParser() {
    }

    /** The amount in text, or null when the text is blank or not an amount. */
    public static BigDecimal parse(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c) || c == '-' || c == '+') {
                digits.append(c);
            } else if (c == ',' || c == '.') {
                digits.append('.');
            } else if (!ALLOWED.contains(c) && !Character.isWhitespace(c)) {
                return null;
            }
        }
        if (digits.length() == 0) {
            return null;
        }
        // Only the last separator is the decimal one; earlier ones group thousands.
        String value = digits.toString();
        int last = value.lastIndexOf('.');
        if (last >= 0) {
            value = value.substring(0, last).replace(".", "") + value.substring(last);
        }
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The amount rounded to cents. */
    public static BigDecimal round(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    /** The amount without trailing zeros, as stored. */
    public static BigDecimal normalize(BigDecimal amount) {
        return MoneyFormat.normalize(amount);
    }

    /** Stored amount text as a number (zero when it is not one). */
    public static BigDecimal toDecimal(String text) {
        BigDecimal amount = parse(text);
        return amount == null ? BigDecimal.ZERO : amount;
    }
}
