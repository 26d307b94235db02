package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout

/** What the support form sends along: app, system, push registration, install id, account, attributes and recent errors. */
data class DiagnosticsReport(
    val appVersion: String,
    val osVersion: String,
    val device: String,
    val locale: String,
    val registration: RegistrationStatus,
    val installId: String,
    val account: DiagnosticsAccount,
    val attributes: Map<String, Any>,
    val recentErrors: List<String>
)

/** The signed-in account's e-mail and the Firebase installation id (null when not known). */
data class DiagnosticsAccount(val email: String?, val installationId: String?)

/** Whether this device is registered for push. */
enum class RegistrationStatus {
    UNKNOWN,
    REGISTERED,
    NOT_REGISTERED
}

/** A device's push registration: whether it is registered (state). */
class PushRegistration(@JvmField val state: kotlinx.coroutines.flow.StateFlow<RegistrationStatus>)

/** The diagnostics' attributes, in the order put. */
class AttributeMapBuilder {
    private val map = LinkedHashMap<String, Any>()

    fun put(key: String, value: Any) {
        map[key] = value
    }

    fun build(): Map<String, Any> = LinkedHashMap(map)
}

/** The shared-budget sync's state as the diagnostics read it. */
data class SharedSyncState(
    val enabled: Boolean,
    val syncing: Boolean,
    val pendingCount: Int,
    val lastSyncMillis: Long?,
    val claimValid: Boolean,
    val budgets: List<SharedBudget>
) {
    companion object {
        /** Now, from the repository's screen state and premium status. */
        @JvmStatic
        fun of(repository: BudgetSyncRepository): SharedSyncState {
            val state = repository.uiState.value
            return SharedSyncState(
                state.isAvailable, state.isSyncing, state.pendingCount, state.lastSyncAt,
                repository.statusFlow.value == SyncStatus.GRANTED, state.budgets
            )
        }
    }
}

/** A flow's first value. */
object FlowReaders {
    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()
}

/** runs a suspend block, failing past a timeout in ms. */
object Timeouts {
    suspend fun runWithTimeout(millis: Long, block: suspend () -> Any?): Any? = withTimeout(millis) { block() }
}

/** The wallets as the diagnostics count them. */
class WalletsSnapshot(val items: List<WalletEntity>)

val TransactionRepository.wallets: Flow<WalletsSnapshot>
    get() = daoGroup.observeWallets().map { WalletsSnapshot(it) }

/** The settings' base currency under the name the diagnostics read it by. */
val Settings.baseCurrency: CurrencyInfo?
    get() = currency
