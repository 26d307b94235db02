package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * A transition between two states (Transition): the state it shows, the one it goes to, and where
 * it is between them, as a play time or as a seek fraction (negative values are markers).
 */
class TransitionTracker(initialState: Any?, @JvmField val durationNanos: Long = 300_000_000L) {
    @JvmField
    var currentState: Any? = initialState

    @JvmField
    var targetState: Any? = initialState

    @JvmField
    var playTimeNanos: Long = 0L

    @JvmField
    var seekFraction: Float = 0f

    fun setTargetState(state: Any?) {
        targetState = state
    }

    /** A new target: the transition starts over toward it. */
    fun updateTarget(state: Any?) {
        if (state != targetState) {
            targetState = state
            playTimeNanos = 0L
        }
    }

    fun setPlayTime(millis: Long) {
        playTimeNanos = millis * 1_000_000L
    }

    fun setPlayTimeNanos(nanos: Long) {
        playTimeNanos = nanos
    }

    fun setSeekFraction(fraction: Float) {
        seekFraction = fraction
    }

    /** Back at the start of the way toward the target, at this fraction. */
    fun resetFraction(fraction: Float) {
        playTimeNanos = 0L
        seekFraction = fraction
    }

    /** The time of the last frame seen (Long.MIN_VALUE before the first). */
    @JvmField
    var lastFrameNanos: Long = Long.MIN_VALUE

    /** Moves the play time on by the time since the last frame, scaled; at the end the target is reached. */
    fun onFrame(frameNanos: Long, durationScale: Float) {
        val delta = if (lastFrameNanos == Long.MIN_VALUE) 0L else frameNanos - lastFrameNanos
        lastFrameNanos = frameNanos
        playTimeNanos = if (durationScale == 0f) durationNanos else playTimeNanos + (delta / durationScale).toLong()
        seekFraction = (playTimeNanos.toFloat() / durationNanos).coerceIn(0f, 1f)
        if (playTimeNanos >= durationNanos) complete()
    }

    /** The target is reached: it becomes the current state. */
    fun complete() {
        currentState = targetState
        playTimeNanos = durationNanos
    }
}

typealias TransitionTimeline = TransitionTracker

/** A frame of a running transition: advances it by the time since its last frame. */
class SeekFrameCallback(private val tracker: TransitionTracker, private val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameNanos: Long) {
        tracker.onFrame(frameNanos, durationScale)
    }
}

/**
 * A transition's state that can be seeked (SeekableTransitionState): the state shown, the target,
 * the fraction between them, and the animation that carries the fraction to 1.
 */
class TransitionSeeker(initialState: Any?, @JvmField val transition: TransitionTracker) {
    /** The state shown. */
    @JvmField
    val currentStateValue: SnapshotMutableState<Any?> = SnapshotStates.mutableStateOf(initialState)

    /** The state it goes to. */
    @JvmField
    val targetStateValue: SnapshotMutableState<Any?> = SnapshotStates.mutableStateOf(initialState)

    val currentHolder: SnapshotMutableState<Any?>
        get() = currentStateValue

    val targetHolder: SnapshotMutableState<Any?>
        get() = targetStateValue

    @JvmField
    var fraction: Float = 0f

    @JvmField
    var startTime: Long = Long.MIN_VALUE

    @JvmField
    var lastFrameNanos: Long = Long.MIN_VALUE

    /** The target of an animation asked for but not yet run. */
    @JvmField
    var pendingAnimation: Any? = null

    @JvmField
    var frameClock: FrameClock = DefaultFrameClock

    private val running = MutableStateFlow(false)

    fun setFraction(value: Float) {
        fraction = value
    }

    /** Sets the fraction and seeks the transition to it. */
    fun applyFraction(value: Float) {
        fraction = value
        transition.setSeekFraction(value)
    }

    fun updateTarget(state: Any?) {
        targetStateValue.value = state
        transition.updateTarget(state)
    }

    /** seekTo: the transition toward target, held at fraction. */
    fun seekTo(value: Float, target: Any?) {
        cancelAnimations()
        if (target != targetStateValue.value) updateTarget(target)
        applyFraction(value)
    }

    fun cancelAnimations() {
        pendingAnimation = null
        running.value = false
        startTime = Long.MIN_VALUE
        lastFrameNanos = Long.MIN_VALUE
    }

    /** Asks for the animation from the current fraction to the target. */
    fun runAnimation() {
        pendingAnimation = targetStateValue.value
        running.value = true
    }

    /** Ends a running animation at once, at its target. */
    fun settleAnimation() {
        if (running.value) endAnimation()
    }

    /** Drives the running animation by frames until it reaches the target. */
    suspend fun runFrames() {
        running.value = true
        while (running.value) {
            frameClock.awaitFrame { nanos ->
                if (lastFrameNanos == Long.MIN_VALUE) lastFrameNanos = nanos
                val delta = nanos - lastFrameNanos
                lastFrameNanos = nanos
                applyFraction(minOf(1f, fraction + delta.toFloat() / transition.durationNanos))
            }
            if (fraction >= 1f) endAnimation()
        }
    }

    /** Waits until no animation runs. */
    suspend fun awaitAnimation() {
        running.first { !it }
    }

    /** The animation is over: the target is shown. */
    fun endAnimation() {
        pendingAnimation = null
        lastFrameNanos = Long.MIN_VALUE
        applyFraction(1f)
        currentStateValue.value = targetStateValue.value
        transition.complete()
        running.value = false
    }
}

/** animateTo's session: toward target from the current fraction, frame by frame, until it is shown. */
suspend fun CoroutineScope.sessionStep(state: TransitionSeeker, target: Any?, transition: TransitionTracker) {
    if (target != state.targetStateValue.value) {
        state.updateTarget(target)
        transition.resetFraction(0f)
        state.setFraction(0f)
    }
    state.runAnimation()
    state.runFrames()
}
