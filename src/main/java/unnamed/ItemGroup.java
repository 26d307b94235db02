package unnamed;

import java.math.BigDecimal;
import java.util.List;

/** A category's transactions in a period: how many, and their sum in the base currency. */
public final class ItemGroup {
    public final String id;
    public final CachedEntry category;
    public final BigDecimal amount;
    public final int count;
    public final List<Item> items;

    public ItemGroup(String id, CachedEntry category, BigDecimal amount, List<Item> items) {
        this.id = id;
        this.category = category;
        this.amount = amount;
        this.count = items.size();
        this.items = items;
    }
}
