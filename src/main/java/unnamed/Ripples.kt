package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.DrawModifierNode

/** How fast a ripple's state layer fades by default (Compose's DefaultTweenSpec). */
val DefaultTweenSpec = TweenSpec<Float>(15, 0, LinearEasing)

/** The alphas of a ripple's state layer while hovered, focused and dragged. */
class RippleAlpha(@JvmField val hoveredAlpha: Float, @JvmField val focusedAlpha: Float, @JvmField val draggedAlpha: Float)

/**
 * The hover, focus and drag highlight of a ripple: the interactions in progress, the one shown,
 * and its animated alpha.
 */
class StateLayer(@JvmField val bounded: Boolean, @JvmField val rippleAlpha: () -> RippleAlpha) {
    @JvmField val animatedAlpha: Animatable<Float, AnimationVector1D> = Animatable(0f)

    @JvmField val interactions: MutableList<Interaction> = mutableListOf()

    @JvmField var currentInteraction: Interaction? = null
}

/**
 * A ripple's modifier node: presses go to handlePressInteraction once the node has a size (the
 * earlier ones wait in pendingInteractions); other interactions drive its state layer.
 */
abstract class RippleNode(@JvmField val bounded: Boolean, @JvmField val rippleAlpha: () -> RippleAlpha) : DrawModifierNode {
    @JvmField var hasValidSize: Boolean = false

    @JvmField val pendingInteractions: MutableList<PressInteraction> = mutableListOf()

    @JvmField var stateLayer: StateLayer? = null

    abstract fun handlePressInteraction(interaction: PressInteraction)
}
