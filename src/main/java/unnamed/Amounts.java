package unnamed;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Currency;
import java.util.Set;
import java.util.TreeSet;

/** Amounts as they are stored: plain decimal text. */
public final class Amounts {
    /** The ISO 4217 currency codes; any other code (a crypto currency) is kept to 8 decimals. */
    public static final Set<String> codes;

    static {
        TreeSet<String> all = new TreeSet<>();
        for (Currency currency : Currency.getAvailableCurrencies()) {
            all.add(currency.getCurrencyCode());
        }
        codes = Collections.unmodifiableSet(all);
    }

    /** The ISO 4217 codes, under the name the records search reads. */
    public static final Set<String> knownValues = codes;

    private Amounts() {
    }

    public static BigDecimal parse(String text) {
        return AmountParser.toDecimal(text);
    }

    /**
     * A stored amount as the records search compares it: without trailing zeros past the cents, so
     * 12.5 reads 12.50 as it is shown.
     */
    public static BigDecimal toDecimal(BigDecimal amount) {
        BigDecimal plain = MoneyFormat.normalize(amount);
        return plain.scale() < 2 ? plain.setScale(2) : plain;
    }
}
