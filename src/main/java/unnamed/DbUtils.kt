package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Runs DAO work on the database (Room's DBUtil and FlowUtil): a statement block on the connection,
 * in a transaction when asked, with the invalidation tracker told about writes.
 */
object DbUtils {
    /** Room's DBUtil.performSuspending, called with the caller's continuation first. */
    @JvmStatic
    fun performSuspending(
        continuation: Continuation<Any?>,
        block: Function1<Any?, Any?>,
        database: RoomDb,
        readOnly: Boolean,
        inTransaction: Boolean
    ): Any? {
        val work: suspend () -> Any? = { perform(database, readOnly, inTransaction) { block.invoke(it) } }
        return work.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun <R> perform(database: RoomDb, readOnly: Boolean, inTransaction: Boolean, block: (SupportDatabase) -> R): R {
        // Inside a transaction the work joins it on its thread.
        if (coroutineContext[TransactionContext] != null) {
            return runOnConnection(database, readOnly, inTransaction, block)
        }
        val context = (database.coroutineContext ?: Dispatchers.IO).minusKey(Job)
        return withContext(context) { runOnConnection(database, readOnly, inTransaction, block) }
    }

    @JvmStatic
    fun <R> runOnConnection(database: RoomDb, readOnly: Boolean, inTransaction: Boolean, block: (SupportDatabase) -> R): R {
        val connection = database.getConnection()
        val tracker = database.invalidationTracker
        // Triggers follow the observed tables before anything is written.
        if (!readOnly && !connection.inTransaction()) {
            tracker?.sync(connection)
        }
        val result = if (inTransaction) {
            connection.beginTransaction()
            try {
                val value = block(connection)
                connection.setTransactionSuccessful()
                value
            } finally {
                connection.endTransaction()
            }
        } else {
            block(connection)
        }
        if (!readOnly && !connection.inTransaction()) {
            tracker?.refresh(connection)
        }
        return result
    }

    /**
     * Runs a suspending block inside one transaction. The transaction belongs to a thread, so the
     * block runs on an event loop pinned to the thread that opened it.
     */
    suspend fun <R> withTransaction(database: RoomDb, block: suspend () -> R): R {
        if (coroutineContext[TransactionContext] != null) {
            return block()
        }
        val context = (database.coroutineContext ?: Dispatchers.IO).minusKey(Job)
        return withContext(context) {
            runBlocking(TransactionContext(database)) {
                val connection = database.getConnection()
                database.invalidationTracker?.sync(connection)
                connection.beginTransaction()
                val value = try {
                    val value = block()
                    connection.setTransactionSuccessful()
                    value
                } finally {
                    connection.endTransaction()
                }
                if (!connection.inTransaction()) {
                    database.invalidationTracker?.refresh(connection)
                }
                value
            }
        }
    }

    /** The sets of changed tables: the watched tables at once, then each write to them. */
    @JvmStatic
    fun invalidations(tracker: DatabaseContext, tableNames: Array<String>): Flow<Set<String>> = callbackFlow {
        val observer = object : DatabaseContext.Observer {
            override fun tables(): Array<String> = tableNames

            override fun onInvalidated(tables: Set<String>) {
                trySend(tables)
            }
        }
        tracker.addObserver(observer)
        send(tableNames.toSet())
        awaitClose { tracker.removeObserver(observer) }
    }

    /** Room's FlowUtil.createFlow: the query's result, again after each write to its tables. */
    @JvmStatic
    fun <R> createFlow(database: RoomDb, inTransaction: Boolean, tableNames: Array<String>, block: (SupportDatabase) -> R): Flow<R> =
        invalidations(database.invalidationTracker, tableNames)
            .conflate()
            .map { perform(database, true, inTransaction, block) }

    /** performSuspending under DataSyncCoroutine's name. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun perform(continuation: Continuation<*>, block: Function1<Any?, Any?>, database: RoomDb, readOnly: Boolean, inTransaction: Boolean): Any? =
        performSuspending(continuation as Continuation<Any?>, block, database, readOnly, inTransaction)
}
