/*
 * Runs one of three suspendable transition jobs, chosen by a byte kind. One seeks to a fraction
 * against the previous entry of a list, one animates a value to a target with a motion spec, and
 * one drives a tracker frame by frame until its scope ends. Owner and source are typed Any? and
 * cast per kind, so each kind must be built with matching objects.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

private class ClassWorker(
    private val kind: Byte,
    private val amount: Float,
    private val owner: Any?,
    private val source: Any?,
) {
    constructor(tracker: TransitionTracker) : this(TRANSFORM, 0.0f, null, tracker)

    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            START -> {
                val entries = source as MemberActions<List<Any?>>
                // With fewer than two entries there is no previous entry and nothing happens; with
                // three entries, index 1 is used.
                if (entries.value.size > 1) {
                    val previousEntry = entries.value[entries.value.size - 2]
                    val holder = owner as TransitionSeeker
                    holder.seekTo(amount, previousEntry)
                }
            }

            SANITIZE -> {
                val animator = (owner as AnimatedValue).animator
                animator.animateTo(
                    amount,
                    source as MotionSpec,
                )
                Unit
            }

            else -> {
                val tracker = source as TransitionTracker
                // The duration scale is read once, before the loop, and shared by every frame
                // callback.
                val durationScale = DurationScales.of(scope.coroutineContext)
                while (scope.isActive) {
                    val callback = SeekFrameCallback(tracker, durationScale)
                    FrameClocks.of(currentCoroutineContext()).awaitFrame(callback)
                }

                Unit
            }
        }
    }

    companion object {
        private const val START: Byte = 0
        private const val TRANSFORM: Byte = 2
        private const val SANITIZE: Byte = 1
    }
}
