/*
 * Tracks a premium subscription bought on the web, keeping it in two Preferences DataStores and
 * publishing it through StateFlows. Status comes from the account API, keyed by a user id
 * generated on this device. It is applied in memory and stored as JSON so isPremiumCached can
 * answer without the network. Unforced fetches are throttled to a five-minute window. Linking a
 * Google account sends its ID token along with that user id, then refreshes the status, and the
 * purchase and manage URLs embed the same id.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.Clock
import java.util.Locale
import java.util.UUID

class PremiumRepository(
    private val app: Application,
    private val accountApi: AccountApiClient,
    private val authRepository: AuthRepository,
    private val clock: Clock
) {

    /**
     * Time in clock millis of the last fetch attempt; starting at 0 lets the first unforced call
     * fetch, given a clock reading of at least 300,000 ms.
     */
    private var lastCheck = 0L

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The status and the user data live in separate files, so storing a status never rewrites the
     * user id or email.
     */
    private val statusStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("web_premium_status") }
    private val userStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("web_premium_user") }

    private val webStatusKey = stringPreferencesKey("webStatus")
    private val webUserIdKey = stringPreferencesKey("webUserId")
    private val googleEmailKey = stringPreferencesKey("googleEmail")

    /**
     * Stays UNKNOWN until applySubscription runs for the first time.
     */
    private val _userState = MutableStateFlow(SubscriptionState.UNKNOWN)
    val subscriptionState: StateFlow<SubscriptionState> = _userState.asStateFlow()

    private val _subscription = MutableStateFlow<Subscription?>(null)
    val subscription: StateFlow<Subscription?> = _subscription.asStateFlow()

    /**
     * Holds the email of the most recently linked account, or null if that account had no email.
     */
    private val _pending = MutableStateFlow<String?>(null)
    val pendingCredential: StateFlow<String?> = _pending.asStateFlow()

    /**
     * Serializes webUserId so that two concurrent first calls cannot each generate and store a
     * different id.
     */
    private val userIdMutex = Mutex()

    /** Whether a web payment is being checked (the payment-success link), for the paywall to show. */
    val checkingPayment = MutableStateFlow(false)

    /**
     * Updates memory only; storeSubscription is what also persists the value. Activeness is judged
     * at the current clock instant, not at fetch time.
     */
    fun applySubscription(sub: Subscription) {
        _subscription.value = sub
        val now = clock.instant()
        _userState.value = if (sub.isActive(now)) SubscriptionState.ACTIVE else SubscriptionState.INACTIVE
    }

    suspend fun fetchSubscriptionStatus(force: Boolean): Subscription? {
        val now = clock.millis()
        // Example: with lastCheck at 1,000,000 and now at 1,200,000, the gap of 200,000 is below
        // 300,000, so the cached value returns without a request. At 1,300,000 a fetch runs.
        val shouldFetch = force || now - lastCheck >= REFRESH_WINDOW_MS
        if (!shouldFetch) return _subscription.value
        // Set before the request, so a failed request still opens a new five-minute window.
        lastCheck = now

        try {
            val uid = webUserId()
            val remote = accountApi.fetchSubscriptionStatus(uid)
            storeSubscription(remote)
            return remote
        } catch (e: WebApiException) {
            Log.w("WebPremium", "subscription-status: ${e.message}")
        }

        return _subscription.value
    }

    suspend fun hasPremium(): Boolean {
        // Runs up to five forced fetches 2,500 ms apart, so it waits at most 10 s before returning
        // false. It returns at the first active result.
        repeat(5) { attempt ->
            if (attempt > 0) delay(2500)
            val sub = fetchSubscriptionStatus(force = true)
            if (sub != null && sub.isActive(clock.instant())) return true
        }
        return false
    }

    suspend fun isPremiumCached(): Boolean {
        val raw = statusStore.data.first()[webStatusKey]
        // A missing, blank or unparseable stored value counts as no subscription, giving false.
        val sub = raw?.takeIf { it.isNotBlank() }?.let { runCatching { Subscription.parse(it) }.getOrNull() }
        return sub?.isActive(clock.instant()) == true
    }

    suspend fun linkWebAccount(account: GoogleIdTokenResult): Subscription? {
        val userId = webUserId()
        // If linking throws, the email is neither stored nor published.
        accountApi.linkAccount(userId, account.idToken)
        userStore.edit { prefs ->
            account.email?.let { prefs[googleEmailKey] = it }
        }
        _pending.value = account.email
        return fetchSubscriptionStatus(force = true)
    }

    suspend fun manageUrl(locale: Locale): String {
        val region = regionFor(locale)
        val userId = webUserId()
        return "${region.base}/finance/manage/?userId=$userId&platform=android&lang=${if (region == Region.RUSSIA) "ru" else "en"}"
    }

    suspend fun purchaseUrl(period: BillingPeriod, locale: Locale): String {
        val region = regionFor(locale)
        val userId = webUserId()
        val plan = when (period) {
            BillingPeriod.WEEK -> "week"
            BillingPeriod.MONTH -> "month"
            BillingPeriod.YEAR -> "year"
        }
        return "${region.base}/finance/premium/?plan=$plan&userId=$userId&platform=android&lang=${if (region == Region.RUSSIA) "ru" else "en"}"
    }

    /**
     * Returns LinkCancelled, NoLinkAccount or LinkFailed for sign-in failures, LinkFailed for API
     * failures, and otherwise a LinkResult.
     */
    suspend fun linkGoogleAccount(context: Context): Any {
        val credential = try {
            authRepository.requestGoogleIdToken(context)
        } catch (e: SignInCancelledException) {
            return LinkCancelled
        } catch (e: NoSignInAccountException) {
            return NoLinkAccount
        } catch (e: SignInException) {
            return LinkFailed
        }
        try {
            val response = linkWebAccount(credential)
            // A null result, meaning no subscription known yet, counts as not premium.
            val isPremium = response?.isActive(clock.instant()) == true
            return LinkResult(isPremium, credential.email)
        } catch (e: WebApiException) {
            Log.w("WebPremium", "link-account: ${e.message}")
            return LinkFailed
        }
    }

    private suspend fun storeSubscription(sub: Subscription) {
        applySubscription(sub)
        statusStore.edit { prefs ->
            prefs[webStatusKey] = sub.toJson()
        }
    }

    // Returns the stored web user id, generating and persisting a new one on first use.
    private suspend fun webUserId(): String = userIdMutex.withLock {
        val stored = userStore.data.first()[webUserIdKey]?.takeIf { it.isNotBlank() }
        if (stored != null) return@withLock stored
        // Made once and persisted, so every API call and URL afterwards shares this id.
        val generated = UUID.randomUUID().toString().lowercase()
        userStore.edit { prefs ->
            prefs[webUserIdKey] = generated
        }
        generated
    }

    private fun regionFor(locale: Locale): Region = if (locale.language.lowercase() == "ru") Region.RUSSIA else Region.WORLD

    companion object {
        private const val REFRESH_WINDOW_MS = 300_000L
    }
}
