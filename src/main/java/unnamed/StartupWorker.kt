/*
 * Either runs sessionStep inside a child coroutine scope, or resets a TransitionSeeker and
 * retargets its TransitionTracker to a new state. In the second case an animation starts only when
 * that state is neither the current target nor the previous one.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

private class StartupWorker(
    private val kind: Byte,
    private val model: TransitionSeeker,
    private val target: Any?,
    private val flow: TransitionTracker,
) {
    suspend fun run() {
        if (kind == START) {
            // coroutineScope returns only after every coroutine that sessionStep starts in it has
            // finished.
            coroutineScope {
                sessionStep(
                    model,
                    target,
                    flow,
                )
            }
            return
        }
        model.cancelAnimations()
        val previousValue = model.currentStateValue
        model.startTime = Long.MIN_VALUE
        model.setFraction(
            0.0f,
        )
        val currentValue = model.targetStateValue.value
        val nextState = target
        // Negative fractions flag how the new state relates to the known ones
        val nextScope = if (nextState == currentValue) {
            -4.0f
        } else if (nextState == previousValue.value) {
            -5.0f
        } else {
            -3.0f
        }
        flow.setTargetState(
            nextState,
        )
        flow.setPlayTime(
            0L,
        )
        previousValue.value = target
        model.setFraction(
            0.0f,
        )
        model.updateTarget(
            target,
        )
        flow.setSeekFraction(
            nextScope,
        )
        // Only the -3 case, a state different from both known states, animates before completion.
        if (nextScope == -3.0f) {
            model.runAnimation()
        }
        flow.complete()
    }

    companion object {
        private const val TRANSFORM: Byte = 1
        private const val START: Byte = 0
    }
}
