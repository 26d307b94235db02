package unnamed

/** A plan's billing period. The paywall converts prices by ordinal: YEAR, MONTH, WEEK. */
enum class BillingPeriod {
    YEAR,
    MONTH,
    WEEK
}
