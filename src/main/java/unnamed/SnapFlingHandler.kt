/*
 * Turns a fling velocity into a snapping animation. animateWithVelocity runs a FlingStep under the
 * motion scale, with animateSpring passed in to drive each approach. animateValue reduces that
 * result to a single float. Equality and hashing depend only on the three constructor specs.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.withContext

class SnapFlingHandler(
    val layoutInfo: SnapLayoutInfo,
    val decaySpec: DecaySpec,
    val snapSpec: SnapSpec,
) : FlingHandler {

    val motionScale: MotionScale = MotionDefaults.scale

    override suspend fun animate(
        host: ScrollHost,
        velocity: Float
    ) = animateValue(host, velocity, ThemeProvider.noOp)

    suspend fun animateWithVelocity(
        decay: Decay,
        velocity: Float,
        callback: Callback2
    ): FlingResult {
        return (withContext(motionScale, FlingStep(SnapParts(layoutInfo, decaySpec, snapSpec, ::animateSpring), velocity, callback, decay, null)) as FlingResult)
            .also { callback.invoke(0.0f) }
    }

    suspend fun animateValue(
        decay: Decay,
        velocity: Float,
        callback: Callback2
    ): Float {
        val result = animateWithVelocity(decay, velocity, callback)
        // A result with no remaining distance yields 0; otherwise the state's current value is
        // returned.
        return if (result.remaining != 0.0f) {
            (result.state.value() as Number).toFloat()
        } else {
            0.0f
        }
    }

    suspend fun animateSpring(
        decay: Decay,
        offset: Float,
        velocity: Float,
        listener: ProgressListener,
    ): AnimState {

        // With no offset or no velocity there is nothing to animate, so a state is built directly.
        if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
            return AnimStates.create(offset, velocity, 28)
        }

        val decayDistance = abs(DecayMath.targetOffset(decaySpec, velocity))
        val offsetDistance = abs(offset)
        // If decay alone would travel at least the offset (decay 120 versus offset 80), decay is
        // used; otherwise the snap spec animates.
        return ((if (decayDistance >= offsetDistance) Wrapper(
            decaySpec,
            11
        ) else SpecAnimator(snapSpec)).approach(decay, offset, velocity, listener) as FlingResult).state
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SnapFlingHandler) return false
        return other.snapSpec == snapSpec && other.decaySpec == decaySpec && other.layoutInfo == layoutInfo
    }

    /**
     * Combines the same three fields that equals compares, so equal handlers hash alike.
     */
    override fun hashCode(): Int = (((snapSpec.hashCode() * 31) + decaySpec.hashCode()) * 31) + layoutInfo.hashCode()
}
