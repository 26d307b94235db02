package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// A drag velocity packed in a Long (Velocity): x's float bits high, y's low.
typealias DragVelocity = Long

/**
 * Scrolls a container for drags and flings (ScrollingLogic): one scroll at a time by priority,
 * moving target along one axis; a fling runs through flingHandler.
 */
class ScrollingLogic(
    private val target: ScrollScope,
    private val flingHandler: FlingHandler,
    @JvmField val vertical: Boolean,
    private val coroutineScope: CoroutineScope,
) {
    private val mutation = Holder2()

    /** The velocity on this container's axis. */
    fun axisOf(velocity: Long): Float =
        Float.fromBits((if (vertical) velocity else velocity ushr 32).toInt())

    suspend fun scroll(priority: PreventUserInputMode, block: suspend ScrollScope.() -> Unit) {
        mutation.mutate(priority) { target.block() }
    }

    /** A drag ended: with fling, the container flings on with the velocity; without, it stays. */
    suspend fun settle(velocity: Long, fling: Boolean) {
        if (fling) {
            scroll(PreventUserInputMode.Default) { flingHandler.animate(this, axisOf(velocity)) }
        }
    }

    /** Starts the fling for a drag's end velocity in the container's scope. */
    fun startFling(velocity: Long): Job = coroutineScope.launch { settle(velocity, true) }
}

/** A node that drags or scrolls a container (ScrollableNode / DragGestureNode). */
open class DraggableNode(@JvmField val scrollLogic: ScrollingLogic)

/** A scroll block that moves the container by a packed drag delta (a drag along one axis leaves the other 0). */
@Suppress("FunctionName")
fun ScrollDeltaBlock(delta: Long, completion: kotlin.coroutines.Continuation<*>?): suspend ScrollScope.() -> Unit = {
    next(Float.fromBits((delta ushr 32).toInt()) + Float.fromBits(delta.toInt()))
}
