package unnamed;

/** A page of the main screen: one period (null range: all time) and its transactions. */
public final class Transaction {
    public final DateRange dateRange;
    public final PeriodType unit;
    public final TransactionsBundle bundle;

    public Transaction(DateRange dateRange, PeriodType unit, TransactionsBundle bundle) {
        this.dateRange = dateRange;
        this.unit = unit;
        this.bundle = bundle;
    }
}
