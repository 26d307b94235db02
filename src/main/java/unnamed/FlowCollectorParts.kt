package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.StateFlow

// The pieces unnamed.FlowCollector's three kinds use.

/** The shared-budget listener block (BudgetQuerySuspend) under FlowCollector's name. */
typealias RatesFlowBlock = BudgetQuerySuspend

/** callbackFlow(block) with its buffer (capacity -2 is the default buffer) and context. */
@Suppress("UNCHECKED_CAST")
fun BufferedFlow(block: Any?, context: CoroutineContext, capacity: Int, overflow: BufferOverflow): Flow<Any?> =
    callbackFlow(block as suspend ProducerScope<Any?>.() -> Unit).buffer(capacity, overflow).flowOn(context)

/** The key selector of distinctUntilChanged (kind 4: the value itself). */
fun Handler2(kind: Int, completion: Continuation<*>?): Function1<Any?, Any?> = { it }

/** upstream.distinctUntilChanged() by keySelector, collected with the caller's continuation. */
class Collect(
    private val upstream: Flow<Any?>,
    private val keySelector: Function1<Any?, Any?>,
    private val kind: Int
) {
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = {
            var last: Any? = NO_KEY
            upstream.collect { value ->
                val key = keySelector.invoke(value)
                if (last === NO_KEY || last != key) {
                    last = key
                    collector.emit(value)
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private companion object {
        val NO_KEY = Any()
    }
}

/** Asks the repository for a sync on each change of a shared budget's records (kind 1). */
class BudgetSyncCollector(private val repository: BudgetSyncRepository, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        repository.syncRequests.tryEmit(Unit)
    }
}

/** A lock whose compiled callers pass their continuation: lock answers Unit or suspended. */
class Mutex {
    private val delegate = kotlinx.coroutines.sync.Mutex()

    @Suppress("UNCHECKED_CAST")
    fun lock(continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { delegate.lock() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    fun unlock(owner: Any?) {
        delegate.unlock(owner)
    }
}

/** What a route's value holder is handed as. */
open class RoutePayload

/** Told when a holder is about to publish. */
fun interface ChangeListener {
    fun onChange(holder: PublishingHolder, previous: Any?, tag: String?)
}

/** Waits for a holder's next published value. */
fun interface ValueWaiter {
    fun resumeWith(value: Any?)
}

/**
 * A value holder publishing its source's value: under its lock the value becomes current and the
 * waiting reader, if any, gets it once.
 */
class PublishingHolder(
    @JvmField val source: StateFlow<Any?>,
    @JvmField val tag: String?,
    @JvmField val listener: ChangeListener?
) : RoutePayload() {
    @JvmField
    val lock = Mutex()

    @JvmField
    var current: Any? = null

    @JvmField
    var waiter: ValueWaiter? = null
}

/** The spec a MemberSource runs with. */
class MemberSpec(@JvmField val value: Any?)

/** Where a run's time comes from. */
class InviteSource(@JvmField val time: Long)

/**
 * One run of input with a spec and a time, its result handed to output; completion is resumed
 * when the run ends.
 */
class MemberSource(
    @JvmField val scope: Any?,
    @JvmField val input: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val output: Function1<Any?, Any?>?,
    private val completion: Continuation<*>?
) {
    @JvmField
    var spec: MemberSpec? = null

    @JvmField
    var time: Long = 0

    @Suppress("UNCHECKED_CAST")
    fun invokeSuspend(result: Any?): Any? {
        val run: suspend () -> Unit = {
            val value = (input as suspend (Any?, Any?) -> Any?).invoke(spec, time)
            output?.invoke(value)
        }
        return run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
