package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The ledger as the entry screens read it: wallets, categories and transactions, as they change
 * (the repository's overview), and its writes.
 */
class LedgerSource(@JvmField val repository: TransactionRepository) {
    @JvmField
    val dao: SyncDao = repository.daoGroup

    @JvmField
    val ledger: Flow<EntryData> = repository.overview
}

/** A budget's id and name; wallets show the name of a shared budget beside their own. */
data class LedgerLabel(@JvmField val key: String, @JvmField val name: String)

/** The wallet a new entry starts on. */
data class EntryDefaults(@JvmField val defaultAccountId: String?)

/** What the entry screen starts from: the budgets' names, the wallets and the default wallet. */
data class EntrySettings(@JvmField val labels: List<LedgerLabel>, @JvmField val accounts: List<CachedRecord>, @JvmField val defaults: EntryDefaults)

/** The entry screen's settings over the ledger DAO. */
class EntryPreferences(@JvmField val dao: SyncDao) {
    companion object {
        @JvmStatic
        fun settingsFlow(preferences: EntryPreferences): Flow<EntrySettings> =
            combine(preferences.dao.observeBudgets(), preferences.dao.observeWallets()) { budgets, wallets ->
                val accounts = wallets.map(CachedRecord::of)
                EntrySettings(budgets.map { LedgerLabel(it.id, it.name) }, accounts, EntryDefaults(accounts.firstOrNull()?.id))
            }
    }
}
