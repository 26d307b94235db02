package unnamed

import com.quavotro.core.data.db.QuavotroDatabase
import java.math.BigDecimal
import java.time.Clock
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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
     * The budget in the base currency and, when no wallet exists yet, the default bank-card wallet
     * opening with the starting balance (stored as plain text, so 1E+3 is "1000").
     */
    suspend fun setupLedger(currency: CurrencyInfo, startingBalance: BigDecimal) {
        val ledgerId = resolveLedgerId(currency.code)
        if (ledgerDao.countWallets() != 0) return
        val walletId = UUID.randomUUID().toString().uppercase(Locale.ROOT)
        val openingBalance = MoneyFormat.normalize(startingBalance).toPlainString()
        ledgerDao.upsertWallet(
            WalletEntity(
                walletId, ledgerId, "default_wallet", "bankCard", currency.code, currency.symbol, openingBalance, 0,
                false, clock.millis(), clock.millis(), null, false, null
            )
        )
    }

    /** resolveLedgerId for a caller that passes its own continuation (DataSyncCoroutine). */
    @JvmName("resolveLedgerIdFrom")
    @Suppress("UNCHECKED_CAST")
    fun resolveLedgerId(currencyCode: String, continuation: Continuation<*>): Any? {
        val block: suspend () -> String = { resolveLedgerId(currencyCode) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<String>)
    }
}
