package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The base of the compiled coroutine bodies (Kotlin's ContinuationImpl): [create] makes a fresh
 * body for a completion, and resuming runs [invokeSuspend] through [ContinuationBase]'s loop.
 */
abstract class Continuation2(completion: Continuation<*>?) : ContinuationBase(completion) {
    override val context: CoroutineContext
        get() = completion!!.context

    // Like Kotlin's intercepted continuation: a resume goes through the context's dispatcher when
    // it asks for one, so the body goes on on its own thread.
    final override fun resumeWith(result: Result<Any?>) {
        val raw = result.fold({ it }, { failure(it) })
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeRaw(raw) })
        } else {
            resumeRaw(raw)
        }
    }

    open fun create(completion: Continuation<*>?): Continuation<*>? =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<*>?): Continuation<*>? =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}

// Other names of the compiled coroutines' types.
typealias Completion<T> = Continuation<*>
// nullable, as the bodies that use this name take and return a completion that may be null
typealias ContinuationHandle = Continuation<*>?
typealias SuspendLambdaBase = SuspendLambda

/** The marker a suspending call returns when it suspended (kotlin.coroutines.intrinsics). */
object CoroutineMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
typealias CoroutineSingletons = CoroutineMarker
typealias SuspendMarkers = CoroutineMarker
typealias SuspendMarker = CoroutineMarker
typealias Continuation3 = Continuation<*>
typealias TaskScope = kotlinx.coroutines.CoroutineScope
