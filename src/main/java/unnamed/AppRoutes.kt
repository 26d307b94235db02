package unnamed

/** The first-run screens and the main screen as navigation destinations of the root nav host. */
data object OnboardingRoute

data object BaseCurrencyRoute

data object StartingBalanceRoute

data object MainRoute

data object LanguageRoute

data object SupportRoute
