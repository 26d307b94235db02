/*
 * A three-argument coroutine body with two kinds. Kind 0 runs the captured SuspendBlock with this
 * instance as its continuation and returns Unit. Kind 1 runs a ScopeTask in the ScopeHolder's
 * context and returns that task's result, unless the holder is already closed. invoke always
 * builds a fresh instance, so each call starts with started false.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ScopeLaunchContinuation : SuspendLambdaBase, ThreeArgFunction {
    private val kind: Byte
    private var target: Any?
    private var started: Boolean = false

    constructor(block: SuspendBlock, completion: Completion<*>?) : super(3, completion) {
        kind = 0
        target = block
    }

    /**
     * The holder is not passed in here. invoke assigns target right after building the instance.
     */
    constructor(arity: Int, completion: Completion<*>?) : super(arity, completion) {
        kind = 1
        target = null
    }

    /**
     * The fourth argument is always the completion. Kind 1 takes its holder from the second
     * argument, and kind 0 ignores the first three.
     */
    override fun invoke(second: Any?, third: Any?, fourth: Any?): Any? {
        val discard = kotlin.Unit
        when {
            kind == 0.toByte() -> {
                val completion = fourth as Completion<*>
                return ScopeLaunchContinuation(target as SuspendBlock, completion).invokeSuspend(discard)
            }
            else -> {
                val holder = second as ScopeHolder
                val completion = fourth as Completion<*>
                val next = ScopeLaunchContinuation(3, completion)
                next.target = holder
                return next.invokeSuspend(discard)
            }
        }
    }

    override fun invokeSuspend(input: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when {
            kind == 0.toByte() -> {
                if (started) {
                    ResultUtils.throwOnFailure(input)
                } else {
                    ResultUtils.throwOnFailure(input)
                    val block = target as SuspendBlock
                    started = true
                    val result = block.invoke(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
                return kotlin.Unit
            }
            else -> {
                if (started) {
                    ResultUtils.throwOnFailure(input)
                    // The value a suspended withContext resumed with becomes this body's result.
                    return input
                } else {
                    ResultUtils.throwOnFailure(input)
                    val holder = target as ScopeHolder
                    started = true
                    // With a closed holder, ErrorLog.illegalState is called and the result is null
                    // instead of running the task.
                    if (holder.closed.get()) {
                        ErrorLog.illegalState("This scope has already been closed.")
                    } else {
                        val result = CoroutineHelpers.withContext(holder.context, ScopeTask(holder, null, 1), this)
                        if (result == suspended) {
                            return suspended
                        }
                        return result
                    }
                    return null
                }
            }
        }
    }

}
