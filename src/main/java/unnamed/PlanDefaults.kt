package unnamed

import java.util.Locale

/** The billing periods the paywall offers, in the order it lists them and picks the first as default. */
object PlanDefaults {
    @JvmField
    val periods: List<BillingPeriod> = listOf(BillingPeriod.YEAR, BillingPeriod.MONTH, BillingPeriod.WEEK)
}

/** The offered periods under the name the paywall content uses. */
object PaywallPlans {
    @JvmField
    val list: List<BillingPeriod> = PlanDefaults.periods
}

/** The price region of a locale: Russian prices for the language "ru", world prices otherwise. */
object RegionResolver {
    @JvmStatic
    fun forLocale(locale: Locale): Region = if (locale.language.lowercase() == "ru") Region.RUSSIA else Region.WORLD
}
