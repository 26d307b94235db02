package unnamed;

/** The currency settings: the base currency, null before one is chosen. */
public final class CurrencySettings {
    public final CurrencyInfo currency;

    public CurrencySettings(CurrencyInfo currency) {
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CurrencySettings && java.util.Objects.equals(currency, ((CurrencySettings) other).currency);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(currency);
    }
}
