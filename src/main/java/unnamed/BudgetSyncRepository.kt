/*
 * Builds the shared-budget screen state by combining the signed-in account, the remote shared
 * budget list, locally stored member budget ids, premium entitlement and subscription state into
 * StateFlows that start eagerly on an IO scope. Joining, inviting, claiming premium and failed
 * syncs each emit a request on syncRequests. syncSharedBudgets walks every shared budget under a
 * per-budget Mutex and syncs it with write permission decided by writeRestriction. Network or
 * unknown errors schedule a backed-off follow-up request. Entitlement changes go through
 * refreshStatus, which then recomputes statusState, and sign-out or account deletion ends by
 * wiping local budgets and entitlement.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
class BudgetSyncRepository(
    val authConfig: FirebaseHelper,
    val authRepository: AuthRepository,
    profileSource: ProfileRequest,
    val budgetSource: ProfileRequest,
    val remoteSource: TransactionRepository,
    val subscriptionSource: PremiumRepository,
    val clock: Clock,
    val syncScheduler: PushTokenManager,
    val eventLogger: ErrorReporter,
    context: Context
) {

    var syncJob: Job? = null

    /**
     * Counts consecutive syncSharedBudgets runs that needed a retry and is the backoff exponent. A
     * run without a retry resets it to 0.
     */
    var failureCount = 0

    /**
     * Clock time of the last web premium claim attempt, used by syncWebPremium to throttle calls
     * to one per 10 s when forced and one per 60 s otherwise.
     */
    var lastSyncMillis = 0L

    @JvmField var started = false

    /**
     * With a SupervisorJob, a failing child such as a retry launch does not cancel the other
     * collectors on this scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Non-null only when both firestore and functions are configured. getFirestoreClient throws
     * SharingUnavailableException without it, while syncBudgetMembers and syncWebPremium simply
     * return.
     */
    @JvmField val firestoreClient: RatesDao? = authConfig.firestore?.let { firestore ->
        authConfig.functions?.let { functions -> RatesDao(firestore, functions) }
    }

    /**
     * Null without firestore, and syncSharedBudgets then returns immediately.
     */
    val budgetSync: ObfuscatedWrapper? = authConfig.firestore?.let { firestore ->
        ObfuscatedWrapper(BudgetRecordRemote(firestore), profileSource, lk1 { clock.millis() })
    }

    /**
     * Set only by refreshStatus and clearSyncState.
     */
    val entitlementState = MutableStateFlow(PremiumEntitlement.NOT_PREMIUM)

    /**
     * Only the sync progress fields set here reach the UI, because uiState overwrites isSignedIn,
     * budgets, restrictions and hasPremium from other flows.
     */
    val syncUiState = MutableStateFlow(SharedBudgetState(authConfig.auth != null))

    /**
     * A buffer of one lets tryEmit succeed without suspending, so one request can wait while a
     * sync runs and further requests made during that wait are dropped.
     */
    val syncRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Holds one Mutex per budget id, created on first use and never removed. The map itself is
     * guarded by synchronized.
     */
    val budgetLocks = HashMap<String, Mutex>()

    /**
     * Records the summary version for which members were last fetched, so syncMembers refetches
     * only when a budget's version changes.
     */
    val pendingSyncVersions = HashMap<String, Any?>()

    val statusState = MutableStateFlow(SyncStatus.CHECKING)
    val statusFlow: StateFlow<SyncStatus> = statusState

    /**
     * The initial value is taken from the current subscription state, so readers see the right
     * answer before the first mapped emission.
     */
    val isSubscriptionInactive: StateFlow<Boolean> =
        subscriptionSource.subscriptionState
            .map { it == SubscriptionState.INACTIVE }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                subscriptionSource.subscriptionState.value == SubscriptionState.INACTIVE
            )

    /**
     * The pending invite code is persisted so it survives a process restart, and
     * pendingInviteState starts from the stored value.
     */
    val prefs: SharedPreferences =
        context.getSharedPreferences("shared_budget", Context.MODE_PRIVATE)
    val pendingInviteState = MutableStateFlow(prefs.getString("pendingInviteCode", null))
    val inviteCodeFlow: StateFlow<String?> = pendingInviteState

    val userIdFlow =
        authRepository.account
            .map { it?.uid }
            .stateIn(scope, SharingStarted.Eagerly, authRepository.account.value?.uid)

    val budgetSummaries =
        budgetSource.summaries
            .map { summaries -> summaries.associateBy { it.id } }
            .stateIn(scope, SharingStarted.Eagerly, emptyMap())

    val sharedBudgets =
        remoteSource.sharedBudgets
            .map { budgets -> budgets.toList() }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Maps budget id to its restriction, where a null value means writable. The map is empty while
     * signed out. Entitlement expiry is checked only when one of the four inputs emits.
     */
    val writeRestrictions =
        combine(
            sharedBudgets,
            entitlementState,
            subscriptionSource.subscriptionState,
            userIdFlow
        ) { budgets, entitlement, subscription, userId ->
            if (userId == null) {
                emptyMap()
            } else {
                budgets.associate { budget -> budget.id to writeRestriction(budget, entitlement, subscription) }
            }
        }.stateIn(scope, SharingStarted.Eagerly, emptyMap())

    val uiState: StateFlow<SharedBudgetState> = run {
        // flatMapLatest drops the previous user's member-id flow when the account changes, and a
        // signed-out user gets an empty set.
        val memberBudgetIds =
            userIdFlow
                .flatMapLatest { userId ->
                    if (userId == null) flowOf(emptySet()) else budgetSource.memberBudgetIds(userId)
                }
                .stateIn(scope, SharingStarted.Eagerly, emptySet())
        // syncUiState and account are paired first because combine's typed overloads take at most
        // five flows. Budgets are limited to those whose ids are in the user's member set.
        combine(
            combine(syncUiState, authRepository.account, ::Pair),
            sharedBudgets,
            writeRestrictions,
            entitlementState,
            memberBudgetIds
        ) { (state, account), budgets, restrictions, entitlement, memberIds ->
            state.copy(
                isSignedIn = account != null,
                budgets = budgets.filter { it.id in memberIds },
                restrictions = restrictions,
                hasPremium = entitlement.isActiveAt(clock.millis())
            )
        }.stateIn(scope, SharingStarted.Eagerly, SharedBudgetState(authConfig.auth != null))
    }

    /**
     * Throws SharingUnavailableException when no client exists and requests a sync only after the
     * redeem succeeds.
     */
    suspend fun submitInvite(code: String): String {
        val budgetId = getFirestoreClient().redeemInvite(code)
        syncRequests.tryEmit(Unit)
        return budgetId
    }

    suspend fun signOut() {
        // The device is unregistered while the account is still signed in.
        syncScheduler.unregisterDevice()
        authRepository.signOut()
        syncScheduler.deleteFcmToken()
        // Runs last, deleting every local budget and resetting entitlement to NOT_PREMIUM.
        clearSyncState()
    }

    suspend fun syncMembers(userId: String, budgets: List<BudgetSummary>) {
        // Local ids are read before saving, so the difference below compares against what was
        // stored before. For example, local {a, b, c} and remote [a, c] delete b.
        val localIds = budgetSource.localBudgetIds()
        budgetSource.saveSummaries(userId, budgets)
        // Budgets that are stored locally but no longer listed remotely are dropped.
        for (budgetId in localIds - budgets.map { it.id }.toSet()) {
            budgetSource.deleteBudget(budgetId)
            pendingSyncVersions.remove(budgetId)
        }
        for (summary in budgets) {
            if (pendingSyncVersions[summary.id] != summary.version) {
                syncBudgetMembers(summary.id)
                pendingSyncVersions[summary.id] = summary.version
            }
        }
    }

    /**
     * The checks run in a fixed order. A viewer is restricted even with premium. Active premium
     * then allows writes. An active subscription without a granted entitlement yet gives
     * CLAIM_PENDING, and anything else gives NO_SUBSCRIPTION.
     */
    fun writeRestriction(
        budget: SharedBudget,
        entitlement: PremiumEntitlement,
        subscription: SubscriptionState
    ): WriteRestriction? {
        if (budget.role == MemberRole.VIEWER) {
            return WriteRestriction.VIEWER
        }
        if (entitlement.isActiveAt(clock.millis())) {
            return null
        }
        if (subscription == SubscriptionState.ACTIVE) {
            return WriteRestriction.CLAIM_PENDING
        }
        return WriteRestriction.NO_SUBSCRIPTION
    }

    suspend fun joinBudget(code: String): String {
        val client = getFirestoreClient()
        // A missing account throws SharingUnavailableException, and a missing client throws before
        // that.
        val userId = authRepository.account.value?.uid ?: throw SharingUnavailableException()
        val account = authRepository.account.value
        // Prefer a non-blank display name, then the e-mail address.
        val memberName =
            account?.let { it.displayName?.takeIf { name -> !name.isBlank() } ?: it.email ?: "" } ?: ""
        val budgetId = client.joinBudget(userId, code, memberName)
        syncRequests.tryEmit(Unit)
        return budgetId
    }

    fun getFirestoreClient(): RatesDao =
        firestoreClient ?: throw SharingUnavailableException()

    suspend fun leaveBudget(budgetId: String) {
        // The remote leave runs first, so if it throws the local copy is kept.
        getFirestoreClient().leaveBudget(budgetId)
        budgetSource.deleteBudget(budgetId)
    }

    suspend fun refreshStatus(force: Boolean): PremiumEntitlement {
        clock.millis()
        val entitlement = authRepository.fetchPremiumStatus(force)
        entitlementState.value = entitlement
        // Runs after the assignment, because updateStatus reads entitlementState.value.
        updateStatus()
        return entitlement
    }

    suspend fun syncBudgetMembers(budgetId: String) {
        // With no client or a failed fetch, the stored members stay unchanged.
        val client = firestoreClient ?: return
        val members = runCatching { client.fetchMembers(budgetId) }.getOrElse { return }
        budgetSource.saveMembers(budgetId, members)
    }

    suspend fun clearSyncState() {
        for (budgetId in budgetSource.localBudgetIds()) {
            budgetSource.deleteBudget(budgetId)
        }
        pendingSyncVersions.clear()
        entitlementState.value = PremiumEntitlement.NOT_PREMIUM
        updateStatus()
    }

    suspend fun updateDisplayName(name: String) {
        authRepository.updateDisplayName(name)
        // Refreshes the member lists of every shared budget so the new name is stored locally.
        for (budget in sharedBudgets.value) {
            syncBudgetMembers(budget.id)
        }
    }

    fun savePendingInviteCode(code: String?) {
        pendingInviteState.value = code
        // Writing null through putString removes the key. apply writes asynchronously.
        prefs.edit().putString("pendingInviteCode", code).apply()
    }

    suspend fun acceptInvite(budgetId: String, code: String, userId: String) {
        getFirestoreClient().acceptInvite(budgetId, code, userId)
        // The member list is refreshed only after the remote accept succeeds.
        syncBudgetMembers(budgetId)
    }

    suspend fun deleteAccount() {
        // Runs the same four steps, in the same order, as signOut.
        syncScheduler.unregisterDevice()
        authRepository.signOut()
        syncScheduler.deleteFcmToken()
        clearSyncState()
    }

    suspend fun syncSharedBudgets(reason: String) {
        val syncer = budgetSync ?: return
        syncUiState.update { it.copy(isSyncing = true) }
        var needsRetry = false
        var pendingCount = 0
        // Iterates a snapshot of the current list, so budgets added during the run wait for the
        // next sync.
        for (budget in sharedBudgets.value) {
            // synchronized protects the plain HashMap across IO threads. The Mutex keeps two
            // concurrent runs from syncing the same budget at once.
            val lock = synchronized(budgetLocks) {
                budgetLocks.getOrPut(budget.id) { Mutex() }
            }
            lock.withLock {
                // Computed inside the lock, so each budget uses the entitlement and subscription
                // values current at that moment.
                val canWrite =
                    writeRestriction(
                        budget,
                        entitlementState.value,
                        subscriptionSource.subscriptionState.value
                    ) == null
                try {
                    pendingCount += syncer.sync(budget.id, reason, canWrite)!!.pendingCount
                } catch (e: BudgetNotFoundException) {
                    // A vanished budget is deleted locally without requesting a retry.
                    logEvent(SyncFailureReason.SCOPE_GONE)
                    budgetSource.deleteBudget(budget.id)
                } catch (e: MembershipRevokedException) {
                    logEvent(SyncFailureReason.SCOPE_GONE)
                    // Forces a fresh entitlement before counting. A failed count adds 0.
                    refreshStatus(true)
                    pendingCount += runCatching { syncer.countSubscriptions(budget.id) }.getOrDefault(0)
                } catch (e: WriteForbiddenException) {
                    logEvent(SyncFailureReason.WRITE_FORBIDDEN)
                    refreshStatus(true)
                    pendingCount += runCatching { syncer.countSubscriptions(budget.id) }.getOrDefault(0)
                } catch (e: SyncNetworkException) {
                    logEvent(SyncFailureReason.NETWORK)
                    // Only network and unknown errors ask for a retry. Revoked, forbidden and
                    // skipped outcomes do not.
                    needsRetry = true
                    pendingCount += runCatching { syncer.countSubscriptions(budget.id) }.getOrDefault(0)
                } catch (e: SyncSkippedException) {
                } catch (e: Exception) {
                    Log.w("SharedBudget", "sync " + budget.id + ": " + e.message)
                    logEvent(SyncFailureReason.OTHER)
                    needsRetry = true
                }
            }
        }
        // lastSyncAt advances only when no budget needs a retry.
        syncUiState.update { state ->
            state.copy(
                isSyncing = false,
                lastSyncAt = if (needsRetry) state.lastSyncAt else clock.millis(),
                pendingCount = pendingCount
            )
        }
        if (needsRetry) {
            // Exponential backoff with +/-20% jitter before asking for another sync.
            val attempt = failureCount++
            val random = Math.random()
            // failureCount++ yields the old value. Attempt 0 gives 5000 ms and attempt 3 gives
            // 40000 ms, which becomes 32000 to 48000 ms after ±20% jitter. Attempt 8 gives 1280000
            // ms, capped to 900000 ms, which becomes 720000 to 1080000 ms. The coerce bounds match
            // the jittered extremes.
            val backoff = (Math.pow(2.0, attempt.coerceIn(0, 20).toDouble()) * 5000.0).toLong()
            val capped = if (backoff > 900000L) 900000L else backoff
            val delayMs = (capped * (random * 0.4 - 0.2 + 1.0)).toLong().coerceIn(4000L, 1080000L)
            // The delay runs on this repository's scope rather than the caller's, so it outlives
            // the calling coroutine.
            scope.launch {
                delay(delayMs)
                syncRequests.tryEmit(Unit)
            }
        } else {
            failureCount = 0
        }
    }

    suspend fun syncWebPremium(force: Boolean) {
        val client = firestoreClient ?: return
        // Initializes auth before reading the account.
        authConfig.initialize()
        if (authRepository.account.value == null) {
            return
        }
        if (subscriptionSource.subscriptionState.value != SubscriptionState.ACTIVE) {
            return
        }
        val now = clock.millis()
        // Skip while premium stays valid for three more days (unless forced) and throttle repeated calls.
        if (entitlementState.value.isActiveAt(259200000L + now) && !force ||
            now - lastSyncMillis < (if (force) 10000 else 60000)
        ) {
            return
        }
        val token = subscriptionSource.subscription.value?.userId ?: return
        // Set before claiming, so a failed claim also counts toward the throttle. Without a token,
        // the method returns before this and leaves the throttle untouched.
        lastSyncMillis = now
        // A failed claim is only logged, and the entitlement is refreshed either way.
        runCatching { client.claimWebPremium(token) }
            .onFailure { Log.w("SharedBudget", "syncWebPremium: " + it.message) }
        refreshStatus(true)
        syncRequests.tryEmit(Unit)
    }

    /**
     * The web shop's payment-success link: while hasPremium polls the shop (off the main thread),
     * the payment shows as being checked; an active subscription is then claimed as premium.
     */
    suspend fun onPaymentSuccess() = withContext(Dispatchers.IO) {
        // The finally block clears the flag even when hasPremium or syncWebPremium throws.
        subscriptionSource.checkingPayment.value = true
        try {
            if (subscriptionSource.hasPremium()) syncWebPremium(true)
        } finally {
            subscriptionSource.checkingPayment.value = false
        }
    }

    fun logEvent(reason: SyncFailureReason) {
        eventLogger.record(SyncFailureEvent(reason))
    }

    fun updateStatus() {
        val hasAccess =
            authRepository.account.value != null && entitlementState.value.isActiveAt(clock.millis())
        // INACTIVE always maps to NO_SUBSCRIPTION, even with a live entitlement. Any state other
        // than ACTIVE or INACTIVE shows CHECKING until access is granted.
        val status = when (subscriptionSource.subscriptionState.value) {
            SubscriptionState.ACTIVE -> if (hasAccess) SyncStatus.GRANTED else SyncStatus.CLAIM_PENDING
            SubscriptionState.INACTIVE -> SyncStatus.NO_SUBSCRIPTION
            else -> if (hasAccess) SyncStatus.GRANTED else SyncStatus.CHECKING
        }
        statusState.value = status
    }
}
