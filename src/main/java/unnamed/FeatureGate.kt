package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import java.time.Clock

/** The premium features. */
enum class Feature {
    CUSTOM_CATEGORY,
    BASE_CURRENCY,
    WALLET_CURRENCY
}

/**
 * Lets a premium feature through with premium (the web subscription, or the account's premium
 * claim); otherwise asks for the paywall (paywallRequests, with the feature as its source) and
 * answers false.
 */
class FeatureGate(
    private val premium: PremiumRepository,
    private val auth: AuthRepository,
    private val clock: Clock
) {
    private val requests = MutableSharedFlow<PaywallSource>(extraBufferCapacity = 1)
    val paywallRequests: SharedFlow<PaywallSource> = requests

    suspend fun isPremium(): Boolean =
        premium.subscriptionState.value == SubscriptionState.ACTIVE || premium.isPremiumCached() ||
            auth.fetchPremiumStatus(false).isActiveAt(clock.millis())

    suspend fun isAllowed(feature: Feature): Boolean {
        if (isPremium()) return true
        requests.tryEmit(PaywallSource.valueOf(feature.name))
        return false
    }

    /** The same for a compiled coroutine body that passes itself as the continuation. */
    fun isAllowed(feature: Feature, completion: ContinuationBase): Any? = callSuspending(completion) { isAllowed(feature) }
}
