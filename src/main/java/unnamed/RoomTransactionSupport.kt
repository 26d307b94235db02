package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A Room database as withTransaction uses it: its open helper, tracker and main-thread check. */
interface Holder6 {
    fun openHelper(): TransactionOpenHelper

    /** Whether the writable database has a transaction open. */
    fun inTransaction(): Boolean = openHelper().writableDatabase().inTransaction()

    fun invalidationTracker(): TransactionTracker

    fun assertNotMainThread() {
        check(Looper.myLooper() != Looper.getMainLooper()) { "Cannot access database on the main thread since it may potentially lock the UI for a long period of time." }
    }
}

/** The open helper: the writable database. */
interface TransactionOpenHelper {
    fun writableDatabase(): WritableDatabase
}

/** The writable SQLite database and its transactions. */
class WritableDatabase(@JvmField val database: SQLiteDatabase) {
    fun inTransaction(): Boolean = database.inTransaction()

    fun beginTransaction() = database.beginTransaction()

    fun beginTransactionNonExclusive() = database.beginTransactionNonExclusive()

    fun setTransactionSuccessful() = database.setTransactionSuccessful()

    fun endTransaction() = database.endTransaction()
}

/** The invalidation tracker: refresh runs refreshTask in refreshScope; sync brings its triggers up to date. */
class TransactionTracker(
    @JvmField val refresher: TrackerRefresher,
    @JvmField val refreshScope: CoroutineScope,
    @JvmField val refreshTask: suspend () -> Unit,
    private val syncTriggers: suspend () -> Unit
) {
    suspend fun sync() = syncTriggers()
}

/** Starts a tracker refresh. */
fun interface TrackerRefresher {
    fun refresh(scope: CoroutineScope, task: suspend () -> Unit)
}

/** The suspend block that syncs a tracker's triggers (kind 5). */
class TrackerSyncLambda(
    private val tracker: TransactionTracker,
    completion: Completion<*>?,
    private val kind: Int
) : SuspendLambda(1, completion), Callback2 {
    var invoked = false

    override fun create(completion: Completion<*>?): Completion<*> = TrackerSyncLambda(tracker, completion, kind)

    override fun invoke(completion: Any?) = (create(completion as Completion<*>?) as TrackerSyncLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        if (invoked) return Unit
        invoked = true
        val outcome = callSuspending(this) { tracker.sync() }
        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return outcome
        return Unit
    }
}

/** runBlocking's block (kind 11): runs a suspend block (one taking its continuation) in the scope. */
class BlockingLambda(
    private val block: Callback2,
    completion: Completion<*>?,
    private val kind: Int
) : SuspendLambda(2, completion), Action2 {
    var invoked = false

    override fun create(value: Any?, completion: Completion<*>?): Completion<*> = BlockingLambda(block, completion, kind)

    override fun invoke(scope: Any?, completion: Any?) =
        (create(scope, completion as Completion<*>?) as BlockingLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        if (invoked) return result
        invoked = true
        return block.invoke(this)
    }
}
