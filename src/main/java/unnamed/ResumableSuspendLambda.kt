/*
 * Runs a session task as a restartable suspend lambda, and the kv byte picks which runner is used.
 * invoke clones the lambda through create, which stores the scope argument. invokeSuspend then
 * builds the task from that scope and source, marks itself started and passes itself as the
 * continuation. With kv 0, a ContextSessionTask is run through ContextRunner.runIn on custom.
 * Otherwise custom is cast to BlockRunner and runs a RunnerSessionTask.
 */
package unnamed

class ResumableSuspendLambda(
    @JvmField val custom: TaskContext,
    @JvmField val source: Session,
    c: Completion<*>?,
    @JvmField val kv: Byte
) : SuspendLambda(2, c), Action2 {
    /**
     * Holds the Scope passed to create. Unlike BudgetQuerySuspend, it is not cleared once the task
     * starts.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Set before the task runs, so a resume only rethrows any delivered failure and does not start
     * the task again.
     */
    @JvmField
    var started = false

    /**
     * Each call returns a new lambda with the same context, session and kv, so repeated
     * invocations do not share scope or started.
     */
    override fun create(value: Any?, completion: Completion<*>?): Completion<*> {
        if (kv == 0.toByte()) {
            val m1 = ResumableSuspendLambda(custom, source, completion, 0)
            m1.scope = value
            return m1
        } else {
            val m2 = ResumableSuspendLambda(custom, source, completion, 1)
            m2.scope = value
            return m2
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val target = p1 as Scope?
        val completion = p2 as Completion<*>?
        return if (kv == 0.toByte()) {
            (create(target, completion) as ResumableSuspendLambda).invokeSuspend(unit)
        } else {
            (create(target, completion) as ResumableSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitResult.INSTANCE
        val coroutineSuspended = CoroutineMarker.COROUTINE_SUSPENDED
        if (kv == 0.toByte()) {
            if (started) {
                if (started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    ErrorLog.stateError("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineUtils.throwOnFailure(result)
                val m1 = scope as Scope?
                val task = ContextSessionTask(m1, source, null)
                started = true
                // If runIn suspends, the coroutine marker is returned. When it resumes, the
                // started branch above handles the result.
                if (ContextRunner.runIn(custom, task, this) === coroutineSuspended) {
                    outcome = coroutineSuspended
                }
            }
            return outcome
        } else {
            if (started) {
                if (started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    ErrorLog.stateError("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                CoroutineUtils.throwOnFailure(result)
                val m2 = scope as Scope?
                val task = RunnerSessionTask(m2, source, null)
                started = true
                // For kv 1, custom must also implement BlockRunner, or this cast throws
                // ClassCastException.
                if ((custom as BlockRunner).runBlock(task, this) === coroutineSuspended) {
                    outcome = coroutineSuspended
                }
            }
            return outcome
        }
    }
}
