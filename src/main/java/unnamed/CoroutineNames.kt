package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// kotlinx.coroutines' types under the names the files use.
typealias Handler2 = FlowCollector<Any?>
typealias FlowCollectorHandle = FlowCollector<Any?>
typealias TaskHandle = Job
typealias JobHandle = Job
typealias Awaitable = Deferred<*>
typealias Producer = ProducerScope<Any?>
typealias ProducerHandle = ProducerScope<Any?>
typealias ProducerSource = Flow<*>
typealias FlowSource = Flow<*>
typealias ScopeHandle = CoroutineScope
typealias ContextHandle = CoroutineContext
typealias OverflowMode = BufferOverflow

// A flow operator's captured variable (Ref.ObjectRef), read and written as value.
typealias StateCell = Ref.ObjectRef<Any?>

var Ref.ObjectRef<Any?>.value: Any?
    get() = element
    set(value) {
        element = value
    }

// kotlinx.coroutines' suspending members called the way the compiled coroutine bodies call them:
// the body passes itself as the continuation and gets the value or COROUTINE_SUSPENDED back.
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, completion: Continuation<*>): Any? =
    callSuspending(completion) { (this@collect as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

@Suppress("UNCHECKED_CAST")
fun FlowCollector<*>.emit(value: Any?, completion: Continuation<*>): Any? =
    callSuspending(completion) { (this@emit as FlowCollector<Any?>).emit(value) }

fun Job.join(completion: Continuation<*>): Any? = callSuspending(completion) { join() }

fun Deferred<*>.await(completion: Continuation<*>): Any? = callSuspending(completion) { await() }

@Suppress("UNCHECKED_CAST")
internal fun callSuspending(completion: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
