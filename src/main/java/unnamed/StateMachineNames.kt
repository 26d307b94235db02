package unnamed

import com.quavotro.feature.entry.TransactionEntryRoute

// Names CoroutineStateMachine's app blocks use for things the app has under other names.

/** Room's DBUtil. */
typealias DbOps = DbUtils

/** The wallet the new entry goes to, as the entry block reads it. */
val TransactionEntryRoute.accountId: String?
    get() = walletId
