/*
 * Runs a sign-in call through the holder's auth repository as a one-shot suspend body, with
 * caseIndex choosing the variant. Case 0 awaits an AuthCall, then sends authCompleted to events
 * and replaces uiState with a copy from AuthState.copyDefault. Case 1 awaits an AuthContextCall
 * and returns its result. resumed marks that the call has started, so a resume only rethrows a
 * failure or carries on after the call.
 */
package unnamed

import android.content.Context

class ContextSuspendLambda(
    val owner: AuthHolder,
    val appContext: Context,
    completion: Completion<*>?,
    val caseIndex: Byte
) : SuspendLambda(1, completion), Callback2 {

    /**
     * Set just before repo.execute, so a resume never starts the call a second time.
     */
    var resumed = false

    /**
     * caseIndex 0 stays 0, and any other value becomes 1.
     */
    override fun create(completion: Completion<*>?): Completion<*> = when (caseIndex.toInt()) {
        0 -> ContextSuspendLambda(owner, appContext, completion, 0)
        else -> ContextSuspendLambda(owner, appContext, completion, 1)
    }

    override fun invoke(completion: Any?) = when (caseIndex.toInt()) {
        0 -> (create(completion as Completion<*>?) as ContextSuspendLambda).invokeSuspend(Unit)
        else -> (create(completion as Completion<*>?) as ContextSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED

        when (caseIndex.toInt()) {

            0 -> {
                val holder = owner
                if (resumed) {
                    when {
                        resumed -> ResultKt.throwOnFailure(result)
                        else -> {
                            val msg = "call to 'resume' before 'invoke' with coroutine"
                            ErrorLog.log(msg)
                            return null
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val repo = holder.session.authRepository
                    resumed = true
                    val authCall = AuthCall(repo, appContext, null, 0)
                    val signInResult = repo.execute(this, authCall)
                    if (signInResult === suspendMarker) {
                        return suspendMarker
                    }
                }
                // Runs after execute completes, whether directly or on resume.
                holder.events.send(UiEvent.authCompleted)
                // This compare-and-set loop handles another writer changing uiState between the
                // read and the set. In that case it rereads and rebuilds the copy from the newer
                // value, so the concurrent update is not overwritten.
                while (true) {
                    val currentValue = holder.uiState.value as AuthState
                    val newValue = AuthState.copyDefault(currentValue, false, StateMarker(), false, false, 13)
                    if (holder.uiState.compareAndSet(currentValue, newValue)) {
                        break
                    }
                }
                return Unit
            }

            else -> {
                val holder = owner
                if (resumed) {
                    when {
                        resumed -> ResultKt.throwOnFailure(result)
                        else -> {
                            val msg = "call to 'resume' before 'invoke' with coroutine"
                            ErrorLog.log(msg)
                            return null
                        }
                    }
                    // On resume, the value the call completed with becomes the body's result.
                    return result
                } else {
                    ResultKt.throwOnFailure(result)
                    val repo = holder.session.authRepository
                    resumed = true
                    val authCall = AuthContextCall(repo, appContext, null, 1)
                    val signInResult = repo.execute(this, authCall)
                    if (signInResult === suspendMarker) {
                        return suspendMarker
                    }
                    // Returned directly when execute completes without suspending.
                    return signInResult
                }
            }

        }
    }
}
