package unnamed

/** What opened the paywall: a premium feature the user asked for, or the automatic launch. */
enum class PaywallSource {
    CUSTOM_CATEGORY,
    BASE_CURRENCY,
    WALLET_CURRENCY,
    AUTO_LAUNCH
}
