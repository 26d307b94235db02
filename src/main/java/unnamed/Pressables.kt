package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A clickable's press handling (AbstractClickableNode): where its press interactions go, null when none. */
open class PressableNode(@JvmField var interactionSink: MutableSharedFlow<UiInteraction>?)

// PressInteraction.Press / Release / Cancel under the names the press handling uses.
typealias PressEvent = androidx.compose.foundation.interaction.PressInteraction.Press
typealias ReleaseEvent = androidx.compose.foundation.interaction.PressInteraction.Release
typealias CancelEvent = androidx.compose.foundation.interaction.PressInteraction.Cancel
