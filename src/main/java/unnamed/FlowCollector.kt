/*
 * Runs one of three coroutine bodies, chosen by the kind byte. Kind 0 builds a buffered flow from
 * a RatesFlowBlock and collects it into a BudgetSyncCollector. Kind 1 runs a new MemberSource step
 * with the captured spec and the invite's time. Kind 2 notifies the holder's listener, takes its
 * mutex, copies the holder's source value into current and resumes any waiter. create copies the
 * captured values into a new instance, and invoke starts that copy. The started flag tells
 * invokeSuspend whether it is the first entry or a resume after suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class FlowCollector : SuspendLambdaBase, Action2 {
    private val kind: Byte
    private var source: Any?
    private var target: Any?
    private val input: Any?
    private var started: Boolean = false

    /**
     * Used for kinds 0 and 1. The three values are kept untyped and cast back in create and
     * invokeSuspend, so their runtime types must match the kind (for example RatesDao, String and
     * BudgetSyncRepository for kind 0).
     */
    constructor(o: Any?, o1: Any?, o2: Any?, completion: Completion<*>?, b1: Byte) : super(2, completion) {
        kind = b1
        source = o
        target = o1
        input = o2
    }

    /**
     * Used for kind 2. source and target start null and are filled with the mutex and the payload
     * just before the lock can suspend.
     */
    constructor(rd: RoutePayload, completion: Completion<*>?) : super(2, completion) {
        kind = 2
        source = null
        target = null
        input = rd
    }

    /**
     * Each copy has started false, so invokeSuspend takes the first-entry branch. The value
     * argument is not kept.
     */
    override fun create(value: Any?, completion: Completion<*>?): Completion<*> = when {
        kind == 0.toByte() -> FlowCollector(
            source as RatesDao, target as String, input as BudgetSyncRepository, completion, 0
        )
        kind == 1.toByte() -> FlowCollector(
            source as MemberSource, target as MemberSpec, input as InviteSource, completion, 1
        )
        else -> FlowCollector(input as RoutePayload, completion)
    }

    /**
     * The scope argument is ignored. Only the continuation is needed, as the completion of the
     * fresh copy that is run.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val discard = kotlin.Unit
        val completion = continuation as Completion<*>
        return (create(scope, completion) as FlowCollector).invokeSuspend(discard)
    }

    override fun invokeSuspend(arg: Any?): Any? {
        val discard = kotlin.Unit
        val suspended = COROUTINE_SUSPENDED
        when {
            kind == 0.toByte() -> {
                // On a resume the collect or step has already finished, so only a failed result is
                // rethrown.
                if (started) {
                    ResultUtils.throwOnFailure(arg)
                } else {
                    ResultUtils.throwOnFailure(arg)
                    val c = source as RatesDao
                    val d = target as String
                    val block = RatesFlowBlock(c, d, null, 1)
                    val overflow = OverflowMode.SUSPEND
                    val emptyContext = EmptyContext.instance
                    val flow = BufferedFlow(block, emptyContext, -2, overflow)
                    val collected = Collect(flow, Handler2(4, null), 17)
                    val o = input as BudgetSyncRepository
                    val collector = BudgetSyncCollector(o, 1)
                    // This is set before the call so that, if collect suspends, the resume takes
                    // the branch above instead of collecting again.
                    started = true
                    if (collected.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                return discard
            }
            kind == 1.toByte() -> {
                if (started) {
                    ResultUtils.throwOnFailure(arg)
                } else {
                    ResultUtils.throwOnFailure(arg)
                    val c = source as MemberSource
                    val d = target as MemberSpec
                    val d1 = (input as InviteSource).time
                    started = true
                    // The new MemberSource gets scope, input and output from the captured one plus
                    // this instance, and spec and time are set on it before it is run directly.
                    val name = MemberSource(c.scope, c.input, c.output, this)
                    name.spec = d
                    name.time = d1
                    if (name.invokeSuspend(discard) == suspended) {
                        return suspended
                    }
                }
                return discard
            }
            else -> {
                val rd = input as RoutePayload
                val rdNew: RoutePayload
                val c: Mutex
                // On a resume the lock is already held, and the mutex and payload come back from
                // the fields saved before lock.
                if (started) {
                    rdNew = target as RoutePayload
                    c = source as Mutex
                    ResultUtils.throwOnFailure(arg)
                    return finish(rdNew, c)
                } else {
                    ResultUtils.throwOnFailure(arg)
                    val holder = rd as PublishingHolder
                    val listener = holder.listener
                    // The listener is told of the change before the lock is requested, not while
                    // it is held.
                    if (listener != null) {
                        listener.onChange(holder, CoroutineHelpers.sentinel, holder.tag)
                    }
                    val lock = holder.lock
                    rdNew = rd
                    // These are stored before lock so that a suspended lock can finish through the
                    // branch above.
                    source = lock
                    target = rdNew
                    started = true
                    if (lock.lock(this) == suspended) {
                        return suspended
                    }
                    return finish(rdNew, lock)
                }
            }
        }
    }

    /**
     * Runs while the mutex is held. It publishes source.value as current, resumes any waiter with
     * it and clears the waiter. The finally block unlocks even if resumeWith throws.
     */
    private fun finish(rd: RoutePayload, c: Mutex): Any? {
        try {
            val h = rd as PublishingHolder
            val value = h.source.value
            h.current = value
            val waiter = h.waiter
            if (waiter != null) {
                waiter.resumeWith(h.source.value)
            }
            h.waiter = null
        } finally {
            c.unlock(null)
        }
        return kotlin.Unit
    }

}
