package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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
) : ScrollLogic {
    private val mutation = Holder2()

    /** The velocity on this container's axis. */
    fun axisOf(velocity: Long): Float =
        Float.fromBits((if (vertical) velocity else velocity ushr 32).toInt())

    /** Runs block on the container, holding it with priority. */
    suspend fun scrollWith(priority: PreventUserInputMode, block: suspend ScrollScope.() -> Unit) {
        mutation.mutate(priority) { target.block() }
    }

    override fun scroll(priority: InputPriority, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>): Any? =
        callSuspending(completion) {
            mutation.mutate(priority) { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(target, it) } }
        }

    /** Flings with the packed velocity (there is no parent to share a nested fling with). */
    override fun fling(velocity: Long, nested: Boolean, completion: Continuation<*>): Any? =
        callSuspending(completion) { settle(velocity, true) }

    /** A drag ended: with fling, the container flings on with the velocity; without, it stays. */
    suspend fun settle(velocity: Long, fling: Boolean) {
        if (fling) {
            scrollWith(PreventUserInputMode.Default) { flingHandler.animate(this, axisOf(velocity)) }
        }
    }

    /** Starts the fling for a drag's end velocity in the container's scope. */
    fun startFling(velocity: Long): Job = coroutineScope.launch { settle(velocity, true) }
}

/** scroll with a Kotlin suspend block. */
suspend fun ScrollingLogic.scroll(priority: PreventUserInputMode, block: suspend ScrollScope.() -> Unit) {
    scrollWith(priority, block)
}

/** A node that drags or scrolls a container (ScrollableNode / DragGestureNode). */
open class DraggableNode(@JvmField val scrollLogic: ScrollingLogic) : ScrollNode {
    override val scrollController: ScrollLogic
        get() = scrollLogic
}

/** A scroll block that moves the container by a packed drag delta (a drag along one axis leaves the other 0). */
@Suppress("FunctionName")
fun ScrollDeltaBlock(delta: Long, completion: Continuation<*>?): suspend ScrollScope.() -> Unit = {
    next(Float.fromBits((delta ushr 32).toInt()) + Float.fromBits(delta.toInt()))
}
