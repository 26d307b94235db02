/*
 * Implements one FlowCollector whose behaviour depends on a numeric kind, with flag and owner
 * holding that kind's state, target or callback. Values arrive through emit and are dispatched by
 * kind. Some kinds forward to a downstream collector, some end collection by throwing
 * AbortFlowException, some update Compose state, ripple state layers or an Animatable, and others
 * drive selection on a SettingsBudget. Each kind needs flag and owner of the exact types its
 * branch casts to, because a mismatch fails with ClassCastException on the first value.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.ArrayList

// One collector type shared by several flows; kind selects the behaviour.
@Suppress("UNCHECKED_CAST")
class StateLambda : FlowCollector<Any?> {
    /**
     * Selects the branch in emit, and any value outside 0 to 10 falls through to startOnce.
     */
    val kind: Byte
    val flag: Any?
    val owner: Any?

    constructor(downstream: FlowCollector<*>, flag: Any?, kind: Byte) {
        this.kind = kind
        this.owner = downstream
        this.flag = flag
    }

    /**
     * Assigns the same three fields as the first constructor and differs only in parameter order
     * and types.
     */
    constructor(flag: Any?, owner: Any?, kind: Byte) {
        this.kind = kind
        this.flag = flag
        this.owner = owner
    }

    // Sends START once, as soon as the first subscriber shows up.
    suspend fun startOnce(side: Int) {
        // Counts of zero or less are ignored, and because the ref stays true afterwards, a drop to
        // 0 and a later return to 1 send nothing more.
        if (side > 0) {
            val started = flag as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (owner as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    suspend fun setSelectedId(selectedId: String?) {
        val self = flag as Ref.ObjectRef<String?>
        // clearSelection runs only on a change from some id to null; null after null, or any
        // non-null id, just records the value.
        if (selectedId == null && self.element != null) {
            (owner as SettingsBudget).clearSelection()
        }

        // The ref is updated last, so the next call compares against this value.
        self.element = selectedId
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Skips the first value, forwards the rest.
                val self = flag as Ref.IntRef
                val count = self.element
                // If the ref starts at 0, the first value only raises it to 1 and is dropped, and
                // every later value passes because the count stays at 1.
                if (count >= 1) {
                    (owner as FlowCollector<Any?>).emit(value)
                } else {
                    self.element = count + 1
                }
            }
            1 -> {
                // Forwards values while the predicate holds, then stops the flow.
                val predicate = flag as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    // The exception carries this collector, so the catching side can tell which
                    // collector ended the flow.
                    throw AbortFlowException(this)
                }

                (owner as FlowCollector<Any?>).emit(value)
            }
            2 -> {
                // Stores the first value that matches and stops the flow.
                val predicate = flag as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (owner as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            3 -> {
                val interaction = value as Interaction
                val focuses = flag as ArrayList<Interaction>
                // Focus events are kept in a list rather than a counter, so an Unfocus removes
                // exactly its own Focus. For example, Focus A, Focus B, then Unfocus A leaves B in
                // the list, and the state stays true.
                if (interaction is FocusInteraction.Focus) {
                    focuses.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    focuses.remove(interaction.focus)
                }
                (owner as MutableState<Boolean>).value = !focuses.isEmpty()
            }
            4 -> {
                val interaction = value as Interaction
                val node = flag as RippleNode
                // A press goes straight to the node once the node has a valid size, and before
                // that it waits in pendingInteractions.
                if (interaction is PressInteraction) {
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = owner as CoroutineScope
                    // The state layer is created lazily on the first non-press interaction, and
                    // draw is invalidated so the new layer gets drawn.
                    val stateLayer = node.stateLayer ?: StateLayer(node.bounded, node.rippleAlpha).also {
                        node.invalidateDraw()
                        node.stateLayer = it
                    }
                    val interactions = stateLayer.interactions
                    // Each end event removes its own start event, and any other interaction type
                    // leaves emit without touching currentInteraction or starting an animation.
                    when (interaction) {
                        is HoverInteraction.Enter -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The newest remaining interaction wins. For example, after hover then focus
                    // the alpha is the focused alpha, and when focus ends it goes back to hover's.
                    val newInteraction = interactions.lastOrNull()
                    // An animation starts only when the top interaction changes, so a hover Exit
                    // while a focus sits above it in the list starts nothing.
                    if (stateLayer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            val rippleAlpha = stateLayer.rippleAlpha()
                            val targetAlpha = when (newInteraction) {
                                is HoverInteraction.Enter -> rippleAlpha.hoveredAlpha
                                is FocusInteraction.Focus -> rippleAlpha.focusedAlpha
                                is DragInteraction.Start -> rippleAlpha.draggedAlpha
                                else -> 0f
                            }
                            // Hover uses DefaultTweenSpec, while focus and drag fade in over 45 ms
                            // with linear easing and no delay.
                            val incomingSpec = when (newInteraction) {
                                is HoverInteraction.Enter -> DefaultTweenSpec
                                is FocusInteraction.Focus -> TweenSpec<Float>(45, 0, LinearEasing)
                                is DragInteraction.Start -> TweenSpec<Float>(45, 0, LinearEasing)
                                else -> DefaultTweenSpec
                            }
                            // The animation runs in owner's scope, so emit returns without waiting
                            // for it.
                            scope.launch { stateLayer.animatedAlpha.animateTo(targetAlpha, incomingSpec) }
                        } else {
                            // The fade-out spec depends on the interaction being left, so this
                            // check must run before currentInteraction is overwritten. After a
                            // drag it lasts 150 ms.
                            val outgoingSpec = if (stateLayer.currentInteraction is DragInteraction.Start) {
                                TweenSpec<Float>(150, 0, LinearEasing)
                            } else {
                                DefaultTweenSpec
                            }
                            scope.launch { stateLayer.animatedAlpha.animateTo(0f, outgoingSpec) }
                        }
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }
            5 -> {
                val downstream = owner as FlowCollector<Any?>
                // Keeps the items whose groupId equals the group's id and emits them ordered by
                // sortOrder, and a group with no matches still emits an empty list.
                val matching = (value as EntrySnapshot).items.filter { it.groupId == (flag as EntryGroup).id }
                downstream.emit(matching.sortedWith(compareBy { it.sortOrder }))
            }
            6 -> {
                // Animates only vertical moves between known positions, otherwise jumps.
                val target = value as Offset
                val animatable = flag as Animatable<Offset, AnimationVector2D>
                val current = animatable.value
                // Only y is compared, so a diagonal move still animates. The animation is launched
                // in owner's scope and doesn't hold up emit, while snapTo runs inline.
                if (current.isSpecified && target.isSpecified && current.y != target.y) {
                    (owner as CoroutineScope).launch { animatable.animateTo(target) }
                } else {
                    animatable.snapTo(target)
                }
            }
            7 -> {
                val downstream = owner as FlowCollector<Boolean>
                val state = value as ActivationState
                // Emits true only for INACTIVE, and every other state maps to false.
                downstream.emit(state == ActivationState.INACTIVE)
            }
            // Kind 8 expects flag to be the ObjectRef and owner the SettingsBudget that
            // setSelectedId casts them to.
            8 -> setSelectedId(value as String?)
            9 -> {
                val selectedId = value as String?
                val settings = flag as SettingsBudget
                // The old selection is reset and its job cancelled before a new load is launched,
                // so selectionJob always refers to the load for the latest id.
                settings.resetSelection()
                settings.selectionJob?.cancel()
                settings.selectionJob = if (selectedId != null) {
                    (owner as CoroutineScope).launch { settings.loadSelection(selectedId) }
                } else {
                    // A null id leaves no job, so the next emission has nothing to cancel.
                    null
                }
            }
            // Kind 10 ignores the emitted value and always selects the id stored in owner.
            10 -> (flag as SettingsBudget).select(owner as String)
            else -> startOnce((value as Number).toInt())
        }
    }
}
