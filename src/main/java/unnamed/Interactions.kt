package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.flow.MutableStateFlow

// A user interaction with a component (hover, focus, press), as an interaction source emits
// them: Compose's interactions (androidx.compose.foundation.interaction) under these names.
typealias UiInteraction = androidx.compose.foundation.interaction.Interaction

typealias HoverEnter = androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias HoverExit = androidx.compose.foundation.interaction.HoverInteraction.Exit
typealias FocusEnter = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias FocusExit = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
typealias PressEnter = androidx.compose.foundation.interaction.PressInteraction.Press
typealias PressExit = androidx.compose.foundation.interaction.PressInteraction.Release
typealias PressCancel = androidx.compose.foundation.interaction.PressInteraction.Cancel

/** The interactions in progress. */
typealias InteractionList = MutableList<UiInteraction>

/** A count kept in a state (interactions in progress). */
class IntCounter(initial: Int) {
    private val state = SnapshotStates.mutableStateOf(initial)

    fun current(): Int = state.value

    fun update(value: Int) {
        state.value = value
    }
}

/** A float kept in a state. */
class FloatStateHolder(initial: Float) {
    @JvmField
    val state = FloatState(initial)
}

class FloatState(initial: Float) {
    private val state = SnapshotStates.mutableStateOf(initial)

    fun getFloat(): Float = state.value

    fun setFloat(value: Float) {
        state.value = value
    }
}

/** A text field that can start stylus handwriting: its view and the input method manager. */
class HandwritingTarget(@JvmField val view: View) {
    fun inputMethodManager(): InputMethodManager =
        view.context.getSystemService(InputMethodManager::class.java) as InputMethodManager
}

/** Passes values on to a sink. */
class StateRelay(@JvmField val sink: ValueSink)

fun interface ValueSink {
    fun emitValue(value: Any?)
}

/** A session that refreshes until it is closed. */
class SessionController(@JvmField val status: SessionStatus, private val onRefresh: (Boolean) -> Unit) {
    fun refresh(force: Boolean) = onRefresh(force)
}

class SessionStatus(initial: Any) {
    private val state = MutableStateFlow(initial)

    fun current(): Any = state.value

    fun set(value: Any) {
        state.value = value
    }
}

/** The status of a closed session. */
object ClosedStatus

/** A form screen that shows one pending message at a time. */
interface FormScreenModel {
    val uiState: MutableStateFlow<FormUiState>
}

data class FormUiState(@JvmField val pendingMessage: MessageText? = null)

/** A message for the user. */
data class MessageText(@JvmField val text: String)

/** Where a device's requests go, with its push registration and install ids. */
interface DeviceRegistry {
    suspend fun submit(request: SubmitRequest): SubmitResult

    /** The device's push registration. */
    val registration: PushRegistration

    /** The app's own install id (null until made). */
    fun installId(): String?

    /** The Firebase installation id. */
    suspend fun installationId(): String?
}

/** A request to a device registry, and its answer. */
class SubmitRequest(@JvmField val payload: Map<String, Any?>)

class SubmitResult(@JvmField val accepted: Boolean)
