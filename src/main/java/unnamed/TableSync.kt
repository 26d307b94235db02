package unnamed

import kotlin.coroutines.Continuation

// Room's invalidation tracker under the names CoroutineStateMachine's block 10 (syncTriggers) uses.
typealias ConnectionScope = SupportDatabase
typealias InvalidationSync = TriggerTracker
typealias TableObserverState = TrackerState

/** What a table's triggers must do at the next sync. */
enum class TableChange {
    NO_OP,
    ADD,
    REMOVE,
}

/** How a connection's transaction begins; SupportDatabase begins IMMEDIATE ones. */
enum class TransactionMode {
    IMMEDIATE,
}

/** The tracker's observed-table states. */
val TriggerTracker.tableStates: Any
    get() = state

/** Whether the connection is inside a transaction, called with the compiled body's continuation. */
fun SupportDatabase.inTransaction(completion: Continuation<*>): Any? = callSuspending(completion) { inTransaction() }

/** Runs the task in a transaction of this connection, called with the compiled body's continuation. */
fun SupportDatabase.runTransaction(mode: TransactionMode, task: TableSyncTask, completion: Continuation<*>): Any? =
    callSuspending(completion) {
        beginTransaction()
        try {
            val result = task.run()
            setTransactionSuccessful()
            result
        } finally {
            endTransaction()
        }
    }

/** Adds or drops each table's triggers as the changes say (the transaction block of block 10). */
class TableSyncTask(
    private val changes: Array<TableChange?>,
    private val sync: TriggerTracker,
    private val connection: SupportDatabase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    fun run() {
        val tables = arrayOfNulls<Boolean>(changes.size)
        for (i in changes.indices) {
            tables[i] = when (changes[i]) {
                TableChange.ADD -> true
                TableChange.REMOVE -> false
                else -> null
            }
        }
        sync.applyChanges(connection, tables)
    }
}
