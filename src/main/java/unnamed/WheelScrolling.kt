package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

/** A mouse-wheel delta (MouseWheelScrollDelta); isDragging: apply it at once, without animating. */
class SettleState(@JvmField val delta: Float, @JvmField val isDragging: Boolean)

/**
 * The scrolling logic of a container (MouseWheelScrollingLogic and the keyboard's page scroll):
 * the wheel deltas waiting to be scrolled, the scroll direction, and the page size for a key.
 */
class ScrollController(@JvmField val vertical: Boolean, @JvmField val reverseDirection: Boolean) {
    @JvmField
    val deltas = Channel<SettleState>(Channel.UNLIMITED)

    /** The page a key press scrolls, from the packed viewport size (width high, height low), signed by direction. */
    fun offsetFor(viewportSize: Long): Float {
        val page = if (vertical) (viewportSize and 0xFFFFFFFFL).toInt() else (viewportSize ushr 32).toInt()
        return if (reverseDirection) -page.toFloat() else page.toFloat()
    }

    /** The scope a scroll's deltas go through while it runs (ScrollingLogic's outer scroll scope). */
    lateinit var dispatchScope: ScrollScope

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    /** value on the scroll axis as a packed offset (x high, y low). */
    fun toOffset(value: Float): Long {
        val x = if (vertical) 0f else value
        val y = if (vertical) value else 0f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** The scroll axis' part of a packed offset. */
    fun toFloat(offset: Long): Float =
        Float.fromBits(if (vertical) (offset and 0xFFFFFFFFL).toInt() else (offset ushr 32).toInt())

    /** Scrolls scope by offset's part on the axis (source: the nested scroll source); gives what it took, as an offset. */
    fun dispatchScroll(scope: ScrollScope, offset: Long, source: Int): Long = toOffset(scope.next(toFloat(offset)))
}

/** Moves the scroll for wheel deltas and waits for the next ones. */
class ScrollSettler {
    fun scrollBy(scope: ScrollScope, delta: Float): Float = scope.next(delta)

    /**
     * Waits up to timeoutMillis for the next delta; when one comes, it becomes the current state and
     * moves the target. Returns whether one came (a negative wait gives false at once).
     */
    suspend fun awaitSettle(
        stateRef: ObjectRef,
        target: FloatRef,
        controller: ScrollController,
        timeoutMillis: Long,
    ): Boolean {
        if (timeoutMillis < 0L) return false
        val next = withTimeoutOrNull(timeoutMillis) { controller.deltas.receive() } ?: return false
        stateRef.element = next
        target.element += next.delta
        return true
    }

    companion object {
        /** awaitSettle as a compiled coroutine body calls it. */
        @JvmStatic
        fun awaitSettle(
            settler: ScrollSettler,
            stateRef: ObjectRef,
            target: FloatRef,
            controller: ScrollController,
            animationRef: ObjectRef,
            timeoutMillis: Long,
            completion: Continuation<*>,
        ): Any? = callSuspending(completion) { settler.awaitSettle(stateRef, target, controller, timeoutMillis) }
    }
}

/**
 * Checked on each animation frame: takes a delta that came meanwhile (moving the target and asking
 * for another pass through flag). Returns true when it is to be applied at once, ending the animation.
 * kind is the merged lambda class's case (6).
 */
class SettleAction(
    private val settler: ScrollSettler,
    private val stateRef: ObjectRef,
    private val target: FloatRef,
    private val controller: ScrollController,
    private val flag: BooleanRef,
    private val kind: Byte,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (flag.element) return false
        val next = controller.deltas.tryReceive().getOrNull() ?: return false
        stateRef.element = next
        target.element += next.delta
        flag.element = true
        return next.isDragging
    }
}

/** A frame of the wheel animation: scrolls by what the value moved, then checks for new deltas. */
class FrameAction(
    private val start: FloatRef,
    private val settler: ScrollSettler,
    private val scope: ScrollScope,
    private val onFrame: () -> Boolean,
    private val kind: Byte,
) : (FrameScope) -> Unit {
    override fun invoke(frame: FrameScope) {
        val delta = frame.value - start.element
        settler.scrollBy(scope, delta)
        start.element = frame.value
        if (onFrame()) frame.cancelAnimation()
    }
}

/** A frame of an animated scroll-by: scrolls by what the value moved since the last frame. kind: the merged case (13). */
class ScrollStepAction(
    private val valueRef: FloatRef,
    private val controller: ScrollController,
    private val scope: ScrollScope,
    private val kind: Byte,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        val delta = value - valueRef.element
        scope.next(delta)
        valueRef.element = value
    }
}
