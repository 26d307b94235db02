package androidx.compose.animation.core

import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sqrt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.SnapshotStates

/** The components of an animated value, each animated on its own. */
abstract class AnimationVector {
    abstract val size: Int

    abstract operator fun get(index: Int): Float

    abstract operator fun set(index: Int, value: Float)
}

class AnimationVector1D(@JvmField var value: Float) : AnimationVector() {
    override val size: Int get() = 1

    override fun get(index: Int): Float = value

    override fun set(index: Int, value: Float) {
        this.value = value
    }
}

class AnimationVector2D(@JvmField var v1: Float, @JvmField var v2: Float) : AnimationVector() {
    override val size: Int get() = 2

    override fun get(index: Int): Float = if (index == 0) v1 else v2

    override fun set(index: Int, value: Float) {
        if (index == 0) v1 = value else v2 = value
    }
}

/** Turns a value into its animation vector and back. */
class TwoWayConverter<T, V : AnimationVector>(
    @JvmField val convertToVector: (T) -> V,
    @JvmField val convertFromVector: (V) -> T
)

/** Maps the elapsed fraction of an animation to the fraction of its change. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing: Easing = Easing { fraction -> fraction }

/** How each component of a value moves from its start to its target (a screen change's Transition too). */
interface AnimationSpec<T> : unnamed.Transition {
    fun durationNanos(initial: Float, target: Float, velocity: Float): Long

    fun valueAt(playTimeNanos: Long, initial: Float, target: Float, velocity: Float): Float
}

/** A move of a fixed duration after a delay, shaped by easing. */
class TweenSpec<T>(
    @JvmField val durationMillis: Int = 300,
    @JvmField val delay: Int = 0,
    @JvmField val easing: Easing = LinearEasing
) : AnimationSpec<T> {
    override fun durationNanos(initial: Float, target: Float, velocity: Float): Long =
        (delay + durationMillis) * 1_000_000L

    override fun valueAt(playTimeNanos: Long, initial: Float, target: Float, velocity: Float): Float {
        if (durationMillis == 0) return target
        val millis = (playTimeNanos / 1_000_000L - delay).coerceIn(0L, durationMillis.toLong())
        return initial + (target - initial) * easing.transform(millis.toFloat() / durationMillis)
    }
}

/** A critically damped spring (Compose's default spring: no bounce, medium stiffness). */
class SpringSpec<T>(
    @JvmField val stiffness: Float = 1500f,
    @JvmField val visibilityThreshold: Float = 0.01f
) : AnimationSpec<T> {
    private val omega = sqrt(stiffness.toDouble())

    override fun durationNanos(initial: Float, target: Float, velocity: Float): Long {
        var nanos = 0L
        // Steps of a frame until the spring stays within the threshold of its target.
        while (nanos < 10_000_000_000L) {
            if (abs(valueAt(nanos, initial, target, velocity) - target) < visibilityThreshold) return nanos
            nanos += 16_000_000L
        }
        return nanos
    }

    override fun valueAt(playTimeNanos: Long, initial: Float, target: Float, velocity: Float): Float {
        val t = playTimeNanos / 1_000_000_000.0
        val x0 = (initial - target).toDouble()
        val displacement = (x0 + (velocity + omega * x0) * t) * exp(-omega * t)
        return (target + displacement).toFloat()
    }
}

/**
 * A value that animates (Animatable): it is kept in a snapshot state, so what reads it recomposes.
 * A new animateTo or snapTo cancels the one running.
 */
class Animatable<T, V : AnimationVector>(initialValue: T, @JvmField val typeConverter: TwoWayConverter<T, V>) {
    private val state = SnapshotStates.mutableStateOf(initialValue)
    private var running: Job? = null

    val value: T
        get() = state.value

    var targetValue: T = initialValue
        private set

    val isRunning: Boolean
        get() = running?.isActive == true

    suspend fun snapTo(targetValue: T) {
        running?.cancel()
        running = null
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = SpringSpec()) {
        val job = coroutineContext[Job]
        running?.takeIf { it !== job }?.cancel()
        running = job
        this.targetValue = targetValue
        val from = typeConverter.convertToVector(state.value)
        val to = typeConverter.convertToVector(targetValue)
        var duration = 0L
        for (i in 0 until from.size) {
            duration = max(duration, animationSpec.durationNanos(from[i], to[i], 0f))
        }
        val start = System.nanoTime()
        try {
            while (true) {
                val playTime = System.nanoTime() - start
                val frame = typeConverter.convertToVector(targetValue)
                for (i in 0 until from.size) {
                    frame[i] = if (playTime >= duration) to[i] else animationSpec.valueAt(playTime, from[i], to[i], 0f)
                }
                state.value = typeConverter.convertFromVector(frame)
                if (playTime >= duration) break
                delay(16)
            }
        } finally {
            if (running === job) running = null
        }
    }
}

val FloatToVector: TwoWayConverter<Float, AnimationVector1D> =
    TwoWayConverter({ AnimationVector1D(it) }, { it.value })

/** An Animatable of a float. */
fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue, FloatToVector)
