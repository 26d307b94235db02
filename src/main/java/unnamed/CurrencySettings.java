package unnamed;

/** The currency settings shown: the base currency (null: none chosen). */
public final class CurrencySettings {
    public final CurrencyInfo baseCurrency;

    public CurrencySettings(CurrencyInfo baseCurrency) {
        this.baseCurrency = baseCurrency;
    }
}
