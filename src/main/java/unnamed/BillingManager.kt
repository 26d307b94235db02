package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.IOException

/**
 * The app's billing: whether the user has paid for premium. The app sells premium on the web
 * (PremiumRepository), not through a store, so without an active web subscription it answers
 * unpaid.
 */
class BillingManager(
    private val premium: PremiumRepository,
    private val network: RequestTracker
) {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Set by QuavotroApplication when it starts the jobs below, so they start once. */
    @JvmField
    var started = false

    @JvmField
    val isPremium = MutableStateFlow(false)

    /** The start job: the status last stored on this device, then a check with the server. */
    suspend fun restore() {
        isPremium.value = premium.isPremiumCached()
        refresh()
    }

    /** Follows the subscription state once it is known. */
    suspend fun follow() {
        premium.subscriptionState.collect { state ->
            if (state != SubscriptionState.UNKNOWN) {
                isPremium.value = state == SubscriptionState.ACTIVE
            }
        }
    }

    /** Checks the subscription with the server while online; a failed check keeps the last answer. */
    suspend fun refresh() {
        if (!network.online.value) return
        try {
            premium.fetchSubscriptionStatus(false)
        } catch (e: IOException) {
            Log.w("Billing", "subscription check: ${e.message}")
        }
    }
}
