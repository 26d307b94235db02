/*
 * Sends each emitted event to one action picked by the kind byte fixed at construction. Each
 * branch casts target, and usually the event, to the type it needs, so target and kind must match
 * or the first cast throws ClassCastException. Any kind outside 0 to 7 goes to forward, which
 * passes the event to a DeviceRegistry and discards the result and any error.
 */
package unnamed

import android.os.Build
import android.view.View
import com.quavotro.feature.paywall.PaywallRoute

public class ActionHandler(
    val target: Any,
    val kind: Byte
) : Handler2 {

    /**
     * Kind 8 has no numbered branch, so every emit on an instance built here goes to forward. The
     * scope argument is not kept.
     */
    constructor(scope: TaskScope, registry: DeviceRegistry) : this(registry, 8)

    public suspend fun forward(request: SubmitRequest) {
        val registry = target as DeviceRegistry
        // Once the registry cast has succeeded, any Throwable from submit or from the SubmitResult
        // cast is caught, so forward returns normally.
        try {
            registry.submit(request) as SubmitResult
        } catch (e: Throwable) {
            // submission failures are ignored
        }
    }

    override suspend fun emit(event: Any?) {
        when (kind.toInt()) {
            0 -> {
                val handwritingTarget = target as HandwritingTarget
                // startStylusHandwriting needs API 34, so on older devices this branch does
                // nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    handwritingTarget.inputMethodManager().startStylusHandwriting(handwritingTarget.view as View)
                }
                return Unit
            }
            1 -> {
                val source = event as PaywallSource?
                val navigator = target as AppNavigator
                val id = if (source != null) source.name else null
                navigator.navigate(NavigationOptions(19), PaywallRoute(id))
                return Unit
            }
            2 -> {
                val interaction = event as UiInteraction
                val interactions = target as InteractionList
                // Enter events add the interaction, and exit or cancel events remove the start
                // interaction they carry. The list therefore holds only interactions still in
                // progress, and other types leave it unchanged.
                when (interaction) {
                    is HoverEnter -> interactions.add(interaction)
                    is HoverExit -> interactions.remove(interaction.start)
                    is FocusEnter -> interactions.add(interaction)
                    is FocusExit -> interactions.remove(interaction.start)
                    is PressEnter -> interactions.add(interaction)
                    is PressExit -> interactions.remove(interaction.start)
                    is PressCancel -> interactions.remove(interaction.start)
                    else -> {}
                }
                return Unit
            }
            3 -> {
                val controller = target as SessionController
                if (controller.status.current() !is ClosedStatus) {
                    controller.refresh(true)
                }
                return Unit
            }
            4 -> {
                val relay = target as StateRelay
                // null values are replaced by a marker object
                relay.sink.emitValue(event ?: StringChecks.NULL_MARKER)
                return Unit
            }
            5 -> {
                val holder = target as FloatStateHolder
                holder.state.setFloat((event as Number).toFloat())
                return Unit
            }
            6 -> {
                val interaction = event as UiInteraction
                val counter = target as IntCounter
                // With one press and one focus active the count is 2. Hover events never change
                // it.
                if (interaction is PressEnter || interaction is FocusEnter) {
                    counter.update(counter.current() + 1)
                } else if (interaction is PressExit || interaction is FocusExit || interaction is PressCancel) {
                    counter.update(counter.current() - 1)
                }
                return Unit
            }
            7 -> {
                val s = event as String?
                val uiState = (target as FormScreenModel).uiState
                if (s != null) {
                    val state = uiState.value as FormUiState
                    // A message is set only when none is pending, so a second string that arrives
                    // before the first is cleared is dropped.
                    if (state.pendingMessage == null) {
                        // retry until the compare-and-set succeeds
                        var v: Any?
                        do {
                            // Each attempt copies the value it has just read, so changes made by
                            // other writers are kept.
                            v = uiState.value
                        } while (!uiState.compareAndSet(v, (v as FormUiState).copy(pendingMessage = MessageText(s))))
                    }
                }
                return Unit
            }
            else -> {
                return forward(event as SubmitRequest)
            }
        }
    }
}
