package unnamed;

import java.math.BigDecimal;

/** An amount in a currency (ISO code). */
public final class Money {
    public final BigDecimal amount;
    public final String currency;

    public Money(BigDecimal amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
