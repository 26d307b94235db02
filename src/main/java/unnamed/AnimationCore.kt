package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay

/** A cubic Bezier curve from (0, 0) to (1, 1) with the control points (a, b) and (c, d). */
class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var start = 0f
        var end = 1f
        var t = 0.5f
        // Bisection on x(t); 32 halvings are below float precision.
        for (i in 0 until 32) {
            t = (start + end) / 2
            val x = bezier(a, c, t)
            if (abs(fraction - x) < 0.0001f) break
            if (x < fraction) start = t else end = t
        }
        return bezier(b, d, t)
    }

    private fun bezier(p1: Float, p2: Float, t: Float): Float =
        3 * p1 * (1 - t) * (1 - t) * t + 3 * p2 * (1 - t) * t * t + t * t * t
}

object Easings {
    /** FastOutSlowInEasing. */
    @JvmField
    val defaultEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
}

// A float animation's spec (AnimationSpec) under the names the scrolling and snapping use.
typealias MotionSpec = AnimationSpec<Float>
typealias SnapSpec = MotionSpec

/** Units per second at the play time: the decay's own, else from the value one millisecond before. */
fun MotionSpec.velocityAt(playTimeNanos: Long, initial: Float, target: Float, velocity: Float): Float {
    if (this is DecaySpec) return decayVelocityAt(playTimeNanos, velocity)
    if (playTimeNanos <= 0L) return velocity
    val before = max(0L, playTimeNanos - 1_000_000L)
    return (valueAt(playTimeNanos, initial, target, velocity) - valueAt(before, initial, target, velocity)) /
        ((playTimeNanos - before) / 1_000_000_000f)
}

object AnimationSpecs {
    /** tween$default: the defaults mask (2) leaves the delay at 0. */
    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: Easing): MotionSpec = TweenSpec(durationMillis, 0, easing)
}

/** exponentialDecay(): a fling that slows down by friction until its speed drops below a threshold. */
class DecaySpec(frictionMultiplier: Float = 1f, private val absVelocityThreshold: Float = 0.1f) : AnimationSpec<Float> {
    private val friction = -4.2f * max(frictionMultiplier, 0.0001f)

    fun targetValue(initial: Float, velocity: Float): Float = initial - velocity / friction

    override fun durationNanos(initial: Float, target: Float, velocity: Float): Long {
        if (abs(velocity) <= absVelocityThreshold) return 0L
        return (ln(absVelocityThreshold / abs(velocity)) / friction * 1000).toLong() * 1_000_000L
    }

    override fun valueAt(playTimeNanos: Long, initial: Float, target: Float, velocity: Float): Float {
        val seconds = playTimeNanos / 1_000_000_000f
        return initial - velocity / friction + velocity / friction * exp(friction * seconds)
    }

    fun decayVelocityAt(playTimeNanos: Long, velocity: Float): Float =
        velocity * exp(friction * (playTimeNanos / 1_000_000_000f))
}

object DecayMath {
    /** How far a fling from 0 at this velocity travels (calculateTargetValue). */
    @JvmStatic
    fun targetOffset(spec: DecaySpec, velocity: Float): Float = spec.targetValue(0f, velocity)
}

/** The clock animations take their frames from (MonotonicFrameClock); awaitFrame runs onFrame with the frame time. */
interface FrameClock : CoroutineContext.Element {
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R

    /** Whether frames come (a clock that is not running never delivers one). */
    fun isRunning(): Boolean

    override val key: CoroutineContext.Key<*>
        get() = FrameClock

    companion object Key : CoroutineContext.Key<FrameClock>
}

/** Frames about 60 times a second, timed by System.nanoTime. */
object DefaultFrameClock : FrameClock {
    override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        delay(16L)
        return onFrame(System.nanoTime())
    }

    override fun isRunning(): Boolean = true
}

object FrameClocks {
    /** The clock in the context, else the default one. */
    @JvmStatic
    fun of(context: CoroutineContext): FrameClock = context[FrameClock] ?: DefaultFrameClock
}

/** How much slower animations play (MotionDurationScale); 0 ends them at once. */
class MotionScale(@JvmField val scaleFactor: Float) : AbstractCoroutineContextElement(MotionScale) {
    companion object Key : CoroutineContext.Key<MotionScale>
}

object MotionDefaults {
    @JvmField
    val scale = MotionScale(1f)
}

object DurationScales {
    @JvmStatic
    fun of(context: CoroutineContext): Float = context[MotionScale]?.scaleFactor ?: 1f
}

/**
 * Runs spec from initial toward target frame by frame; onFrame gets each value and velocity and
 * tells whether to go on. Returns true when the animation ran to its end.
 */
internal suspend fun runMotion(
    initial: Float,
    target: Float,
    velocity: Float,
    spec: MotionSpec,
    onFrame: (Float, Float) -> Boolean,
): Boolean {
    val context = currentCoroutineContext()
    val clock = FrameClocks.of(context)
    val scale = DurationScales.of(context)
    val duration = spec.durationNanos(initial, target, velocity)
    var start = Long.MIN_VALUE
    while (true) {
        val elapsed = clock.awaitFrame { nanos ->
            if (start == Long.MIN_VALUE) start = nanos
            nanos - start
        }
        val playTime = if (scale == 0f) duration else min(duration, (elapsed / scale).toLong())
        val value = spec.valueAt(playTime, initial, target, velocity)
        val speed = spec.velocityAt(playTime, initial, target, velocity)
        if (!onFrame(value, speed)) return false
        if (playTime >= duration) return true
    }
}

enum class AnimationEndReason { BoundReached, Finished }

/** How an animation ended: its last value and why. */
class AnimationResult(@JvmField val endValue: Float, @JvmField val endReason: AnimationEndReason)

/** An animated float (Animatable): its value in a state, moved by animateTo or set by snapTo. */
class AnimatedFloat(private val holder: SnapshotMutableState<Float>) {
    constructor(initial: Float) : this(SnapshotStates.mutableStateOf(initial))

    val value: Float
        get() = holder.value

    @JvmField
    var velocity: Float = 0f

    suspend fun snapTo(target: Float) {
        holder.value = target
        velocity = 0f
    }

    /** snapTo as a compiled coroutine body calls it, its continuation first. */
    fun snapTo(completion: Continuation<*>, target: Float): Any? = callSuspending(completion) { snapTo(target) }

    /** Animates to target with spec; block runs after each frame's value is set. */
    suspend fun animateTo(target: Float, spec: MotionSpec, block: ((AnimatedFloat) -> Unit)? = null): AnimationResult {
        runMotion(value, target, velocity, spec) { value, speed ->
            holder.value = value
            velocity = speed
            block?.invoke(this)
            true
        }
        velocity = 0f
        return AnimationResult(value, AnimationEndReason.Finished)
    }

    companion object {
        /**
         * animateTo$default as a compiled coroutine body calls it (the initial velocity left
         * default); a transition that carries no motion animates with the default spring.
         */
        @JvmStatic
        fun animateTo(
            animatable: AnimatedFloat,
            target: Float,
            spec: Transition,
            block: (AnimatedFloat) -> Unit,
            completion: Continuation<*>,
            defaults: Int,
        ): Any? = callSuspending(completion) {
            @Suppress("UNCHECKED_CAST")
            animatable.animateTo(target, spec as? MotionSpec ?: SpringSpec(), block)
        }
    }
}

/** A running animation as its frame block sees it (AnimationScope): the value, and a way to stop. */
class FrameScope(@JvmField var value: Float, @JvmField var velocity: Float) {
    @JvmField
    var cancelled = false

    fun cancelAnimation() {
        cancelled = true
    }
}

/** An animation's state (AnimationState): the value in a state, its velocity, and whether it runs. */
class AnimatedValue(initial: Float, @JvmField var velocity: Float = 0f) {
    @JvmField
    val state: SnapshotMutableState<Float> = SnapshotStates.mutableStateOf(initial)

    @JvmField
    var isRunning = false

    /** An Animatable over the same value. */
    val animator: AnimatedFloat by lazy { AnimatedFloat(state) }

    /** AnimationState.animateTo: from the current value and velocity; block runs each frame. */
    suspend fun animateTo(target: Float, spec: MotionSpec, sequential: Boolean, block: (FrameScope) -> Unit) {
        val scope = FrameScope(state.value, velocity)
        isRunning = true
        try {
            runMotion(state.value, target, scope.velocity, spec) { value, speed ->
                state.value = value
                velocity = speed
                scope.value = value
                scope.velocity = speed
                block(scope)
                !scope.cancelled
            }
        } finally {
            isRunning = false
        }
    }
}

/** AnimationState.copy$default: bit 2 of the mask keeps the old velocity. */
fun Utils.copyAnimation(state: AnimatedValue, value: Float, velocity: Float, defaults: Int): AnimatedValue =
    AnimatedValue(value, if (defaults and 2 != 0) state.velocity else velocity)

object Animations {
    /** AnimationState.animateTo as a compiled coroutine body calls it. */
    @JvmStatic
    fun animateState(
        animation: AnimatedValue,
        target: Float,
        spec: MotionSpec,
        sequential: Boolean,
        block: (FrameScope) -> Unit,
        completion: Continuation<*>,
    ): Any? = callSuspending(completion) { animation.animateTo(target, spec, sequential, block) }

    /** animate$default(initial, target, block): a spring from 0 velocity when spec is null. */
    @JvmStatic
    fun animateValue(
        initial: Float,
        target: Float,
        spec: MotionSpec?,
        block: (Float, Float) -> Unit,
        completion: Continuation<*>,
        defaults: Int,
    ): Any? = callSuspending(completion) {
        runMotion(initial, target, 0f, spec ?: SpringSpec()) { value, speed ->
            block(value, speed)
            true
        }
    }
}
