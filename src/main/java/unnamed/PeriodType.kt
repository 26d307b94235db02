package unnamed

/** How the budget period is counted: by day, by calendar month, or over a chosen date range. */
enum class PeriodType {
    DAY,
    MONTH,
    INTERVAL
}
