package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.awaitCancellation

/** What a text input session asks the platform for (PlatformTextInputMethodRequest). */
interface InputRequest

typealias TextInputRequest = InputRequest

/** Where text input sessions run (PlatformTextInputSession). */
interface TextInputHost

/**
 * The host view's text input: a session focuses the view and shows the keyboard, holds the request
 * the view's input connection is made from, and ends (hiding the keyboard) when cancelled.
 */
class AndroidTextInputHost(@JvmField val view: View) : TextInputHost {
    @JvmField
    var request: InputRequest? = null

    suspend fun startInput(request: InputRequest): Nothing {
        this.request = request
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        manager.restartInput(view)
        manager.showSoftInput(view, 0)
        try {
            awaitCancellation()
        } finally {
            if (this.request === request) {
                this.request = null
                manager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}

/** A modifier node that takes text input (PlatformTextInputModifierNode): its layout node and host once attached. */
open class InputNode {
    @JvmField
    var layoutNode: LayoutNode? = null

    @JvmField
    var host: TextInputHost? = null

    /** The node itself, as the delegating node types name it. */
    val node: InputNode
        get() = this

    val isAttached: Boolean
        get() = layoutNode != null
}

object Failures {
    @JvmStatic
    fun fail(message: String) {
        throw IllegalStateException(message)
    }

    @JvmStatic
    fun failAlreadyActive() {
        throw IllegalStateException("A text input session is already active")
    }
}
