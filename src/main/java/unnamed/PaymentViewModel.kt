/*
 * Opens a reminder's budget and selects the period covering the last successful date, and turns
 * deep links into payment callbacks or eight-character join codes. It also picks the first screen
 * from settings and stored budgets and persists a dismissed update version. Long lookups are
 * bounded by timeouts, so a slow store yields a fallback instead of a hang.
 */
package unnamed

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.net.URI
import java.time.Clock
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.Locale

class PaymentViewModel(
    @JvmField val repository: AppRepository,
    private val profileSource: TransactionRepository,
    private val preferences: SettingsSource?,
    private val settings: BudgetSyncRepository,
    currencySource: PremiumRepository,
    private val reminderStore: ReminderStore,
    private val currencyHolder: PremiumRepository,
    private val prefsEditor: ToolbarController,
    @JvmField val eventBus: ErrorReporter,
    private val clock: Clock,
) : ViewModel() {

    val repositoryState = repository.state
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val currencyFlow = currencySource.subscriptionState

    val deepLinkState = MutableStateFlow<String?>(null)

    @JvmField val loadingState = MutableStateFlow<String?>(null)

    val reminderShown = MutableStateFlow(false)

    var pendingUrl: String? = null

    val dismissedVersion = MutableStateFlow<DismissedVersion?>(null)

    /**
     * Returns false when there is no reminder, or when the reminder lookup yields null or takes
     * longer than 15 seconds; every path after the budget is selected returns true.
     */
    suspend fun checkReminder(info: ReminderInfo): Boolean {
        val ir = info.reminder ?: return false

        settings.syncRequests.tryEmit(Unit)

        withTimeoutOrNull(15_000L) {
            reminderStore.reminderLookup(ir)
        } ?: return false

        repository.selectBudget(ir, false)

        val dateStr = info.lastSuccessfulDate ?: return true
        val lastSuccessful = try {
            // Only a ten-character string in yyyy-MM-dd shape reaches the ISO parser; any other
            // length or an invalid date leaves the period selection untouched.
            if (dateStr.length != 10) {
                null
            } else {
                LocalDate.parse(dateStr)
            }
        } catch (e: DateTimeParseException) {
            null
        }
        if (lastSuccessful == null) return true

        val updated = withTimeoutOrNull(5_000L) {
            reminderStore.periodLookup(ir)
        } ?: return true
        val sorted = updated.periods

        // Finds the first period whose range contains that date; -1 means none did, and no period
        // is selected.
        var pillarIndex = -1
        run {
            var i = 0
            while (i < sorted.size) {
                if (sorted[i].range.contains(lastSuccessful)) { pillarIndex = i; break }
                i++
            }
        }

        if (pillarIndex >= 0) {
            val array = sorted.size
            var position = 0
            if (array > 0) {
                val last = array - 1
                val keyFromEnd = if (array > 0) {
                    pillarIndex.coerceIn(0, last)
                } else 0
                // The index is counted from the end of the list: with four periods and a match at
                // index 1, last is 3 and position becomes 2.
                position = last - keyFromEnd
            }
            repository.selectPeriod(position)
        }
        return true
    }

    fun handleDeepLink(raw: String?) {
        if (raw != null) {
            // A payment-success link runs the settings callback in viewModelScope and is never
            // examined for a join code.
            if (raw.startsWith("budgetapp://payment-success")) {
                viewModelScope.launch { settings.onPaymentSuccess() }
                return
            }
            val uri = runCatching { URI(raw.trim()) }.getOrNull()
            // A join code is eight upper-case letters or digits taken from the link's path
            val inviteCode = run {
                if (uri == null) return@run null
                val rawPath = uri.rawPath
                // Empty segments are dropped, so doubled or trailing slashes do not change the
                // segment count.
                val segments = (rawPath ?: "").split('/').filter { it.isNotEmpty() }
                val scheme = uri.scheme?.lowercase(Locale.ROOT)
                val candidate = if (scheme == "budgetapp") {
                    val host = uri.host?.lowercase(Locale.ROOT)
                    // The custom scheme needs the join host and exactly one path segment, the code
                    // itself.
                    if (host == "join" && segments.size == 1) segments[0] else null
                } else if (scheme == "https") {
                    val joinPath = "finance/join".split('/')
                    val host = uri.host?.lowercase(Locale.ROOT)
                    if (host == "budgetapp.example" && segments.size == joinPath.size + 1) {
                        // The https form needs the expected host and the two fixed path segments,
                        // compared case-insensitively, followed by the code.
                        val prefix = segments.dropLast(1).map { it.lowercase(Locale.ROOT) }
                        if (prefix == joinPath) segments.last() else null
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (candidate == null) return@run null
                // Lower-case input is accepted: ab12cd34 becomes AB12CD34 and passes the
                // eight-character check.
                val code = candidate.trim().uppercase(Locale.ROOT)
                if (code.length == 8 && code.all { it in 'A'..'Z' || it in '0'..'9' }) code else null
            }
            if (inviteCode != null) {
                val signedIn = settings.authRepository.account.value != null
                // The reported scheme comes from the raw string's prefix, not from the parsed URI.
                val crossScheme = if (raw.startsWith("budgetapp:"))
                    DeepLinkScheme.SCHEME else DeepLinkScheme.UNIVERSAL
                eventBus.record(DeepLinkEvent(signedIn, crossScheme))
                deepLinkState.value = inviteCode
            }
        }
    }

    suspend fun resolveStartScreen(start: Settings): StartScreen {
        // The checks run in order: disabled settings first, then a missing currency, then whether
        // any budget exists; first() suspends until the budgets flow emits once.
        if (!start.enabled) return StartScreen.ONBOARDING
        if (start.currency == null) return StartScreen.BASE_CURRENCY
        val budgets = profileSource.budgets.first()
        return if (budgets.isEmpty()) StartScreen.STARTING_BALANCE else StartScreen.MAIN
    }

    fun clearDismissedVersion() {
        val versionCode = dismissedVersion.value?.versionCode
        if (versionCode != null) {
            // The code is written to preferences only when a version is set; either way the state
            // is cleared.
            prefsEditor.prefs.edit { putInt("dismissed_version_code", versionCode) }
        }
        dismissedVersion.value = null
    }

    // What the paywall's automatic launch reads (PaywallLaunchContinuation, state 0): the update
    // prompt's state, and whether the paywall already launched on its own.
    @JvmField val dismissedFlow = ReadonlyStateFlow(MutableStateFlow<DismissState?>(null))

    @JvmField val reminderState = ReminderState()

    /** Reads the premium status again from the backend (the settings hold a subscription). */
    suspend fun refreshSubscription(): Subscription? = currencyHolder.fetchSubscriptionStatus(true)
}
