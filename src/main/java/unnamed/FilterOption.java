package unnamed;

/** Which records the search shows: one kind of transaction (no filter shows all). */
public enum FilterOption {
    EXPENSES(TransactionType.EXPENSE),
    INCOMES(TransactionType.INCOME),
    TRANSFERS(TransactionType.TRANSFER);

    public final TransactionType kind;

    FilterOption(TransactionType kind) {
        this.kind = kind;
    }
}
