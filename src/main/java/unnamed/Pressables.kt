package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A clickable's press handling (AbstractClickableNode): where its press interactions go, null when none. */
open class PressableNode(@JvmField var interactionSink: MutableSharedFlow<UiInteraction>?)

// PressInteraction.Press / Release / Cancel under the names the press handling uses.
typealias PressEvent = PressEnter
typealias ReleaseEvent = PressExit
typealias CancelEvent = PressCancel
