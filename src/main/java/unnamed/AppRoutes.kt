package unnamed

/** The first-run screens and the main screen as navigation destinations of the root nav host. */
data object OnboardingRoute

data object BaseCurrencyRoute

data object StartingBalanceRoute

data object MainRoute

data object LanguageRoute

data object SupportRoute

/** The transactions list (the main screen's "My transactions"), whose back arrow returns to the main screen. */
data object TransactionsRoute

data object SettingsRoute
