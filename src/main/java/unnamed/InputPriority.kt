package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Compose foundation's MutatePriority: who may take a mutating lock from whom. */
enum class InputPriority {
    Default,
    UserInput,
    PreventUserInput,
}

typealias MutationPriority = InputPriority

/**
 * A mutex whose holder's priority is kept while it holds it (CoroutineStateMachine's block 0 takes it
 * with PreventUserInput). lock is called with the compiled body's continuation.
 */
class PriorityMutex {
    private val mutex = Mutex()

    /** The priority of the current holder; null while unlocked. */
    @Volatile
    var holderPriority: InputPriority? = null
        private set

    fun lock(priority: InputPriority, completion: Continuation<*>): Any? =
        callSuspending(completion) {
            mutex.lock()
            holderPriority = priority
            Unit
        }

    fun isLocked(): Boolean = mutex.isLocked

    fun unlock() {
        holderPriority = null
        mutex.unlock()
    }
}

/** Block 0's release step: unlocks the mutex. */
class UnlockTask(private val mutex: PriorityMutex, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mutex.unlock()
    }
}

object StateScopes {
    /**
     * Runs a release step for the state's lock; it runs to its end even when the caller is
     * cancelled, so the lock is never left held.
     */
    @JvmStatic
    fun runIn(state: Any?, block: suspend (CoroutineScope) -> Unit, completion: Continuation<*>): Any? =
        callSuspending(completion) { withContext(NonCancellable) { block(this) } }
}

/** MutableState written the way the compiled coroutine bodies write it (a null expected value sets unconditionally). */
fun <T> MutableStateHolder<T>.updateState(expected: Any?, newValue: T): Boolean {
    if (expected != null && expected != value) {
        return false
    }
    value = newValue
    return true
}

fun <T> MutableStateHolder<T>.replaceValue(newValue: T) {
    value = newValue
}

/** What a shown tooltip leaves to do once it goes (Compose's TooltipState dismiss). */
fun interface PendingMutation {
    fun release()
}

/** What preventInput waits on: the tooltip being shown until it is dismissed. */
fun interface MutationTarget {
    suspend fun awaitIdle()
}
