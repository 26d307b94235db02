package unnamed

import kotlin.coroutines.coroutineContext

// Animatable's running machinery under its minified names, as Animatable.runAnimation uses it.

/** A two-way converter (TwoWayConverter): a turns a value into a vector, b a vector back into a value. */
class VectorConverter(@JvmField val a: (Any?) -> kk, @JvmField val b: (kk) -> Any?)

/** An animation vector (AnimationVector): the components of an animated value or velocity. */
class kk(@JvmField val values: FloatArray)

/**
 * AnimationState: the converter (a), the value (b) and velocity (c) of an animation, the time of its
 * last frame (d), when it finished (e, Long.MIN_VALUE while not), and whether it runs (f).
 */
class fk(
    @JvmField val a: VectorConverter,
    value: Any?,
    @JvmField var c: kk,
    @JvmField var d: Long,
    @JvmField var e: Long,
    @JvmField var f: Boolean,
) {
    @JvmField
    val b: SnapshotMutableState<Any?> = SnapshotStates.mutableStateOf(value)
}

/** An animation (Animation): where it goes (c), how long it runs, its value and velocity after a play time. */
abstract class lo4(@JvmField val c: Any?) {
    abstract fun durationNanos(): Long

    abstract fun valueFromNanos(playTimeNanos: Long): Any?

    abstract fun velocityVectorFromNanos(playTimeNanos: Long): kk
}

/**
 * An animated value (Animatable): the converter (a), the running state (c), whether it runs (d),
 * where it goes (e), and the bounds the value is kept within (null: none).
 */
class ui(@JvmField val a: VectorConverter, initialValue: Any?) {
    @JvmField
    val c = fk(a, initialValue, a.a(initialValue).let { kk(FloatArray(it.values.size)) }, Long.MIN_VALUE, Long.MIN_VALUE, false)

    @JvmField
    val d: SnapshotMutableState<Boolean> = SnapshotStates.mutableStateOf(false)

    @JvmField
    val e: SnapshotMutableState<Any?> = SnapshotStates.mutableStateOf(initialValue)

    @JvmField
    var lowerBound: Float? = null

    @JvmField
    var upperBound: Float? = null

    /** endAnimation: stops, with no velocity left. */
    fun c() {
        c.f = false
        c.c = kk(FloatArray(c.c.values.size))
        d.value = false
    }
}

/** A Ref.BooleanRef (a: the value). */
class ap3 {
    @JvmField
    var a: Boolean = false
}

/** Why an animation ended (AnimationEndReason). */
enum class ak { BoundReached, Finished }

/** How an animation ended (AnimationResult): its end state and why. */
class ck(@JvmField val a: fk, @JvmField val b: ak)

object z53 {
    /** animate(): runs animation on state frame by frame from startTime (Long.MIN_VALUE: the first frame); block runs each frame. */
    suspend fun b(state: fk, animation: lo4, startTime: Long, block: (fk) -> Unit) {
        val context = coroutineContext
        val clock = FrameClocks.of(context)
        val scale = DurationScales.of(context)
        var start = startTime
        state.f = true
        while (state.f) {
            clock.awaitFrame { frameNanos ->
                if (start == Long.MIN_VALUE) start = frameNanos
                val duration = animation.durationNanos()
                val playTime = if (scale == 0f) duration else ((frameNanos - start) / scale).toLong()
                state.d = frameNanos
                state.b.value = animation.valueFromNanos(playTime)
                state.c = animation.velocityVectorFromNanos(playTime)
                if (playTime >= duration) {
                    state.e = frameNanos
                    state.f = false
                }
                block(state)
            }
        }
    }
}

/**
 * runAnimation's frame block: copies the frame into the Animatable's state and keeps the value in
 * its bounds; a value out of them is clamped, the animation stops and flag records it. kind: the
 * merged lambda's case (0).
 */
class ri(
    private val animatable: ui,
    private val endState: fk,
    private val block: (ui) -> Unit,
    private val flag: ap3,
    private val kind: Int,
) : (fk) -> Unit {
    override fun invoke(frame: fk) {
        val internal = animatable.c
        internal.b.value = frame.b.value
        internal.c = frame.c
        internal.d = frame.d
        internal.e = frame.e
        internal.f = frame.f
        val value = frame.b.value
        val clamped = if (value is Float) {
            value.coerceIn(animatable.lowerBound ?: Float.NEGATIVE_INFINITY, animatable.upperBound ?: Float.POSITIVE_INFINITY)
        } else {
            value
        }
        if (clamped != value) {
            internal.b.value = clamped
            endState.b.value = clamped
            block(animatable)
            endState.f = false
            flag.a = true
        } else {
            block(animatable)
        }
    }
}
