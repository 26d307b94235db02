package unnamed

import com.quavotro.core.data.db.QuavotroDatabase
import java.math.BigDecimal
import java.time.Clock
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The first-run setup of the local ledger: the personal budget and the default wallet. */
class LedgerSetupRepository(
    @JvmField val database: QuavotroDatabase,
    @JvmField val clock: Clock
) {
    @JvmField
    val ledgerDao: SyncDao = database.syncDao

    /** The personal budget's id; one in the given base currency is made when there is none. */
    suspend fun resolveLedgerId(currencyCode: String): String {
        ledgerDao.findFirstLedger()?.let { return it.id }
        val id = UUID.randomUUID().toString().uppercase(Locale.ROOT)
        ledgerDao.insert(
            BudgetEntity(id, "PERSONAL", "", currencyCode, null, "OWNER", clock.millis(), clock.millis(), "[]", "{}")
        )
        return id
    }

    /**
     * The budget in the base currency, the default categories and, when no wallet exists yet, the
     * default bank-card wallet opening with the starting balance: DataSyncCoroutine's setup (variant 2).
     */
    suspend fun setupLedger(currency: CurrencyInfo, startingBalance: BigDecimal) {
        suspendCoroutineUninterceptedOrReturn<Any?> { DataSyncCoroutine(this, currency, startingBalance, null, 2).invoke(it) }
    }

    /** resolveLedgerId for a caller that passes its own continuation (DataSyncCoroutine). */
    @JvmName("resolveLedgerIdFrom")
    @Suppress("UNCHECKED_CAST")
    fun resolveLedgerId(currencyCode: String, continuation: Continuation<*>): Any? {
        val block: suspend () -> String = { resolveLedgerId(currencyCode) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<String>)
    }
}
