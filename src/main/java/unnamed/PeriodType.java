package unnamed;

/** How the main screen splits the ledger into pages: by day, by month, or one chosen interval. */
public enum PeriodType {
    DAY,
    MONTH,
    INTERVAL
}
