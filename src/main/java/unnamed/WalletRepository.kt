package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.time.Clock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The wallets in list order. */
class WalletList(@JvmField val items: List<CachedRecord>)

/** Wallets over the ledger DAO; its work runs in [context]. */
class WalletRepository(@JvmField val dao: SyncDao, @JvmField val clock: Clock, @JvmField val context: CoroutineContext = Dispatchers.IO) {
    @JvmField
    val wallets: Flow<WalletList> = dao.observeWallets().map { rows -> WalletList(rows.map(CachedRecord::of)) }
}

/** The wallet form's queries, picked by kind: 2 the id of the personal budget a new wallet goes to. */
class UserIdQuery(private val repo: WalletRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte) :
    SuspendAction2() {
    override suspend fun run(scope: Any?): Any? = repo.dao.findFirstLedger()?.id
}

/** The wallet form's write (3): the wallet is stored, a new one added and an edited one replaced. */
class WalletInsert(
    private val repo: WalletRepository,
    private val wallet: CachedRecord?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : SuspendAction2() {
    override suspend fun run(scope: Any?): Any? {
        repo.dao.upsertWallet(wallet!!.toEntity(repo.clock.millis()))
        return Unit
    }
}

object Utils {
    /**
     * Whether the budget is one shared with other people (not the personal one); called with its
     * continuation, it returns the answer or COROUTINE_SUSPENDED.
     */
    @JvmStatic
    suspend fun checkUserNow(repo: WalletRepository, budgetId: String?): Boolean =
        repo.dao.observeBudgets().first().firstOrNull { it.id == budgetId }?.let { it.type != "PERSONAL" } ?: false

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun checkUser(repo: WalletRepository, budgetId: String?, completion: Continuation<*>): Any? =
        (suspend { checkUserNow(repo, budgetId) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Boolean>)
}
