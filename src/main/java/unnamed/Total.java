package unnamed;

import java.math.BigDecimal;
import java.util.TreeSet;

/** All wallets' balance in the base currency, and the currencies left out of it for want of a rate. */
public final class Total {
    public final BigDecimal amount;
    public final TreeSet<String> excludedCurrencies;

    public Total(BigDecimal amount, TreeSet<String> excludedCurrencies) {
        this.amount = amount;
        this.excludedCurrencies = excludedCurrencies;
    }
}
