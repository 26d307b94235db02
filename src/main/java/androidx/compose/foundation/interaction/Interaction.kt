package androidx.compose.foundation.interaction

/**
 * A user interaction with a component (hover, focus, press, drag), as an interaction source emits
 * it; each end names the start it ends (also as start, the name the app's handlers use).
 */
interface Interaction

interface HoverInteraction : Interaction {
    class Enter : HoverInteraction

    class Exit(@JvmField val enter: Enter) : HoverInteraction {
        val start: Enter get() = enter
    }
}

interface FocusInteraction : Interaction {
    class Focus : FocusInteraction

    class Unfocus(@JvmField val focus: Focus) : FocusInteraction {
        val start: Focus get() = focus
    }
}

interface PressInteraction : Interaction {
    class Press : PressInteraction

    class Release(@JvmField val press: Press) : PressInteraction {
        val start: Press get() = press
    }

    class Cancel(@JvmField val press: Press) : PressInteraction {
        val start: Press get() = press
    }
}

interface DragInteraction : Interaction {
    class Start : DragInteraction

    class Stop(@JvmField val start: Start) : DragInteraction

    class Cancel(@JvmField val start: Start) : DragInteraction
}
