package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

// The scroll scope a fling moves (ScrollScope), under the name the fling handlers use.
typealias ScrollHost = Decay

/** Flings a scrolling container (FlingBehavior): moves it for a release velocity; returns what the fling left (0 when it covered its offset). */
interface FlingHandler {
    suspend fun animate(host: ScrollHost, velocity: Float): Float
}

/** Where a snapping list wants a fling to end (SnapLayoutInfoProvider). */
interface SnapLayoutInfo {
    /** How far to travel before snapping, given the velocity and how far a free fling would go. */
    fun approachOffset(velocity: Float, decayOffset: Float): Float

    /** The offset to the snap position, given the velocity left after the approach. */
    fun snapOffset(velocity: Float): Float
}

/** Told how much a fling step moved. */
fun interface ProgressListener {
    fun onProgress(delta: Float)
}

/** Where an approach stopped (AnimationState): its value and velocity. */
class AnimState(private val current: Float, @JvmField val velocity: Float) {
    fun value(): Float = current
}

object AnimStates {
    /** AnimationState(value, velocity) (the other fields left default, as the mask tells). */
    @JvmStatic
    fun create(value: Float, velocity: Float, defaults: Int): AnimState = AnimState(value, velocity)
}

/** What a fling part leaves: the offset still to go, and the state it stopped in. */
class FlingResult(@JvmField val remaining: Float, @JvmField val state: AnimState)

/** One way to cover a fling's offset. */
interface ApproachAnimation {
    suspend fun approach(scope: Decay, offset: Float, velocity: Float, listener: ProgressListener): FlingResult
}

/**
 * The decay approach (DecayApproachAnimation): flings freely until the offset is reached.
 * kind is the merged lambda class's case (11) and selects nothing here.
 */
class Wrapper(@JvmField val spec: DecaySpec, @JvmField val kind: Int) : ApproachAnimation {
    override suspend fun approach(scope: Decay, offset: Float, velocity: Float, listener: ProgressListener): FlingResult {
        var moved = 0f
        var speed = velocity
        runMotion(0f, 0f, velocity, spec) { value, frameSpeed ->
            // The fling stops at the offset when it would travel past it.
            val reached = abs(value) >= abs(offset)
            val delta = (if (reached) offset else value) - moved
            val consumed = scope.next(delta)
            listener.onProgress(consumed)
            moved += consumed
            speed = frameSpeed
            !reached && abs(delta - consumed) <= 0.5f
        }
        return FlingResult(offset - moved, AnimState(moved, speed))
    }
}

/** The target approach (TargetApproachAnimation): animates the offset with spec. */
class SpecAnimator(@JvmField val spec: MotionSpec) : ApproachAnimation {
    override suspend fun approach(scope: Decay, offset: Float, velocity: Float, listener: ProgressListener): FlingResult {
        var moved = 0f
        var speed = velocity
        runMotion(0f, offset, velocity, spec) { value, frameSpeed ->
            val delta = value - moved
            val consumed = scope.next(delta)
            listener.onProgress(consumed)
            moved += consumed
            speed = frameSpeed
            // More than half a pixel left unconsumed means the container hit its end.
            abs(delta - consumed) <= 0.5f
        }
        return FlingResult(offset - moved, AnimState(moved, speed))
    }
}

/** What a snapping fling works with: the layout, the specs, and the approach (tryApproach). */
class SnapParts(
    @JvmField val layoutInfo: SnapLayoutInfo,
    @JvmField val decaySpec: DecaySpec,
    @JvmField val snapSpec: SnapSpec,
    @JvmField val approach: suspend (Decay, Float, Float, ProgressListener) -> AnimState,
)

/**
 * The fling of a snapping container (SnapFlingBehavior.fling): approach the offset the layout asks
 * for, then snap with the velocity left. callback is told the offset still to go.
 */
@Suppress("FunctionName")
fun FlingStep(
    parts: SnapParts,
    velocity: Float,
    callback: Callback2,
    decay: Decay,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> FlingResult = {
    val decayOffset = DecayMath.targetOffset(parts.decaySpec, velocity)
    val approachOffset = parts.layoutInfo.approachOffset(velocity, decayOffset)
    var remaining = approachOffset
    callback.invoke(remaining)
    val approached = parts.approach(decay, approachOffset, velocity) { delta ->
        remaining -= delta
        callback.invoke(remaining)
    }
    remaining = parts.layoutInfo.snapOffset(approached.velocity)
    callback.invoke(remaining)
    val snapped = SpecAnimator(parts.snapSpec).approach(decay, remaining, approached.velocity) { delta ->
        remaining -= delta
        callback.invoke(remaining)
    }
    FlingResult(remaining, snapped.state)
}
