package unnamed;

import java.math.BigDecimal;
import java.util.List;

/**
 * The transfer legs of a period between one pair of wallets in one direction: how many, and their
 * sum in the base currency.
 */
public final class TransferGroup {
    public final String fromAccountId;
    public final String toAccountId;
    public final RecurrenceKind direction;
    public final BigDecimal amount;
    public final int count;
    public final List<Item> items;

    public TransferGroup(String fromAccountId, String toAccountId, RecurrenceKind direction, BigDecimal amount,
            List<Item> items) {
        this.fromAccountId = fromAccountId;
        this.toAccountId = toAccountId;
        this.direction = direction;
        this.amount = amount;
        this.count = items.size();
        this.items = items;
    }
}
