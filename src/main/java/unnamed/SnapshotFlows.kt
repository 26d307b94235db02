package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object SnapshotFlows {
    /** snapshotFlow(block): block's value now and after each state write that changes it. */
    @JvmStatic
    fun <T> snapshotFlow(block: () -> T): Flow<T> = callbackFlow {
        trySend(block())
        val observer = Runnable { trySend(block()) }
        SnapshotMutableState.addWriteObserver(observer)
        awaitClose { SnapshotMutableState.removeWriteObserver(observer) }
    }.conflate().distinctUntilChanged()

    /** snapshotFlow under the name the compiled blocks use. */
    @JvmStatic
    fun <T> from(block: () -> T): Flow<T> = snapshotFlow(block)
}

/**
 * A suspend block the Java callers hold as an Action2 and launch or run as an effect:
 * invoke(scope, continuation) runs [run] as a coroutine body on that continuation.
 */
abstract class SuspendAction2 : Action2 {
    abstract suspend fun run(scope: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
