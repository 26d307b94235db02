package unnamed;

import java.util.Currency;
import java.util.Locale;

/** Currency names in a language. */
public final class CurrencyNames {
    private CurrencyNames() {
    }

    /** The currency's name in the locale's language, null for a code the platform doesn't know. */
    public static String displayName(String code, Locale locale) {
        try {
            return Currency.getInstance(code).getDisplayName(locale);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
