package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * The category picker of a new entry: the type shown, the wallet and date the entry will have,
 * and the categories of that type.
 */
public final class TransactionDraft extends TypeChoice {
    public final String walletId;
    public final LocalDate date;
    public final List<CachedEntry> categories;

    public TransactionDraft(CategoryType type, String walletId, LocalDate date, List<CachedEntry> categories) {
        super(type);
        this.walletId = walletId;
        this.date = date;
        this.categories = categories;
    }
}
