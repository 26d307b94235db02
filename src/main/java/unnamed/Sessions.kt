package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// The context a session task runs in.
typealias TaskContext = CoroutineContext

/** Work run with the scope it was started for. */
fun interface Session {
    suspend fun run(scope: Scope?): Any?
}

/** Runs a block itself, instead of switching the context to it. */
interface BlockRunner {
    fun runBlock(block: suspend () -> Any?, completion: Continuation<*>): Any?
}

/** The session's run as a withContext block. */
@Suppress("FunctionName")
fun ContextSessionTask(scope: Scope?, source: Session, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? =
    { source.run(scope) }

/** The session's run as a block for a BlockRunner. */
@Suppress("FunctionName")
fun RunnerSessionTask(scope: Scope?, source: Session, completion: Continuation<*>?): suspend () -> Any? =
    { source.run(scope) }

object ContextRunner {
    /** withContext(context, block) as a compiled coroutine body calls it. */
    @JvmStatic
    fun runIn(context: TaskContext, block: suspend CoroutineScope.() -> Any?, completion: Continuation<*>): Any? =
        callSuspending(completion) { withContext(context, block) }
}

/** A coroutine scope kept across recompositions, closed once its owner goes. */
class ScopeHolder(@JvmField val scope: EffectScope) {
    @JvmField
    val closed = AtomicBoolean(false)

    val context: CoroutineContext
        get() = scope.coroutineContext
}

/**
 * The block a scope's work runs in on the holder's context; it hands back the coroutine scope it
 * ran in. kind is the merged class's case (1).
 */
class ScopeTask(
    @JvmField val holder: ScopeHolder,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Action2 {
    private var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val task = ScopeTask(holder, completion, kind)
        task.receiver = value
        return task
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>?) as ScopeTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return receiver as CoroutineScope
    }
}
