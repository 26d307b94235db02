package unnamed

import com.google.firebase.firestore.Transaction

/**
 * The push transaction of a budget's changes: TransactionTask kind 1 reads each change's document,
 * checks it against the change's base revision and stages the writes. Returns one result per change.
 */
class MemberTransaction(
    @JvmField val changes: List<*>,
    @JvmField val remote: BudgetRecordRemote,
    @JvmField val budgetId: String,
    @JvmField val uid: String
) : Transaction.Function<Any?> {
    override fun apply(transaction: Transaction): Any? =
        TransactionTask(remote.firestore, Quad(changes, remote, budgetId, uid), transaction, 1).call()
}
