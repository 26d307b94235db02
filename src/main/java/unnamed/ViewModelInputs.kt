package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Values the view models are made with that are not singletons themselves. */
object ViewModelInputs {
    /** The number of accounts (wallets), as the settings screen shows it. */
    @JvmStatic
    fun accountCount(dao: SyncDao): Flow<Int> = dao.observeWallets().map { it.size }
}
