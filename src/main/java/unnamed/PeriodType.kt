package unnamed

/** How the budget period is counted: by calendar month, or over a chosen date range. */
enum class PeriodType {
    MONTH,
    INTERVAL
}
