package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The app's analytics, sent through the error reporter's sink (its client): collection is turned
 * on at start, the reporter's extras follow the number of wallets and the subscription state,
 * and each return to the foreground starts a new session, in which events sent once per session
 * may be sent again.
 */
class AnalyticsTracker(
    @JvmField val reporter: ErrorReporter,
    private val preferences: PreferencesSource,
    private val transactions: TransactionRepository,
    private val premium: PremiumRepository,
    private val sharedBudgets: BudgetSyncRepository
) {
    @JvmField
    val client: AnalyticsSink = reporter.sink

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    suspend fun trackWallets() {
        transactions.daoGroup.observeWallets()
            .map { it.size }
            .distinctUntilChanged()
            .collect { count -> synchronized(reporter.extras) { reporter.extras["wallets"] = count } }
    }

    suspend fun trackSubscription() {
        premium.subscriptionState.collect { state ->
            synchronized(reporter.extras) { reporter.extras["subscription"] = state.name }
        }
    }

    fun startSession() {
        synchronized(reporter.reportedKeys) { reporter.reportedKeys.clear() }
    }
}
