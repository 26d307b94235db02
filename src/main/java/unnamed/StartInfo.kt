package unnamed

/** What the settings store says about the first-run setup: pages seen and the base currency chosen. */
data class StartInfo(
    @JvmField val onboardingCompleted: Boolean,
    @JvmField val baseCurrency: CurrencyInfo?
)
