package unnamed

/** An onboarding step was shown: the pages (with the page number), the base currency or the starting balance. */
class OnboardingEvent(@JvmField val step: String, @JvmField val page: Int) : AnalyticsEvent("onboarding_step") {
    override fun params(): Map<Any?, Any?> =
        if (page > 0) mapOf("step" to step, "page" to page.toString()) else mapOf("step" to step)
}
