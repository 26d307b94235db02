/*
 * Moves a transition toward a new value in one pass. It settles or clears the pending animation,
 * retargets and rewinds the timeline when the value changed, and applies the target fraction. Then
 * it either launches frame driving or resets the frame time, and waits before ending the
 * animation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollectLatestSession(
    private val value: Any?,
    private val previous: Any?,
    private val state: TransitionSeeker,
    private val animatable: TransitionTimeline,
    private val target: Float
) {
    suspend fun run(lifecycleScope: CoroutineScope) {
        if (value != previous) {
            state.settleAnimation()
        } else {
            state.pendingAnimation = null
            // With an unchanged value already held, nothing is left to animate, so the run returns
            // before touching the timeline.
            if (state.currentHolder.value == value) {
                return
            }
        }

        // True exactly when the else branch ran; the timeline then keeps its target and play time,
        // and only applyFraction follows.
        val skipAnimation = value == previous
        if (!skipAnimation) {
            animatable.updateTarget(value)
            animatable.setPlayTimeNanos(0L)
            state.targetHolder.value = value
            animatable.resetFraction(target)
        }

        state.applyFraction(target)

        // Frames are only driven while the clock runs; otherwise the frame time is reset.
        if (state.frameClock.isRunning()) {
            lifecycleScope.launch { state.runFrames() }
        } else {
            state.lastFrameNanos = Long.MIN_VALUE
        }

        // endAnimation runs only after awaitAnimation returns.
        state.awaitAnimation()
        state.endAnimation()
    }
}
