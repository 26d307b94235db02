/*
 * Animates the owner's progress to 1 with the given transition, first snapping it to 0 when
 * snapFirst is set, and passes a ProgressUpdate built from the listener to the animation. label
 * records which suspending call is pending: 1 after the snap, 2 after the animation. The owner's
 * animating flag is set to false whether the animation completes or throws.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedUpdateCoroutine(
    val snapFirst: Boolean, val owner: RevealController,
    val transition: Transition, val listener: ProgressListener,
    completion: Completion<Any>?
) : SuspendLambda(2, completion), Action2 {
    var label: Byte = 0

    override fun create(value: Any?, completion: Completion<Any>?): Completion<Any> {
        return DelayedUpdateCoroutine(snapFirst, owner, transition, listener, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as TaskScope?, completion as Completion<Any>?) as DelayedUpdateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        val animating = owner.animating
        val progress = owner.progress
        val label = this.label
        var outcome = result

        when (label.toInt()) {
            0 -> ResultChecks.throwOnFailure(result)
            // Resumes go straight to the try, where the stored result is checked.
            1, 2 -> {}
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The animating flag is cleared once the animation ends, also when it fails
        try {
            if (label.toInt() == 2) {
                ResultChecks.throwOnFailure(result)
            } else {
                if (label.toInt() == 1) {
                    ResultChecks.throwOnFailure(result)
                } else if (snapFirst) {
                    // label is set before the call so a resume after the snap continues with the
                    // animation instead of snapping again.
                    this.label = 1
                    if (progress.snapTo(this, 0.0f) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }

                val update = ProgressUpdate(listener, owner, 0.toByte())
                this.label = 2
                outcome = AnimatedFloat.animateTo(progress, 1.0f, transition, update, this, 4)
                if (outcome === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            val animationResult = outcome as AnimationResult?
        } catch (e: Throwable) {
            animating.setValue(false)
            // The failure still propagates after animating is cleared.
            throw e
        }

        animating.setValue(false)
        return Unit
    }
}
