package unnamed

import kotlin.coroutines.Continuation

/** What a dispatch is made for; passed along to every listener. */
interface RouteCallback

/** The listeners a dispatcher goes through (MutableVector): the first size slots of content. */
class ListenerList(@JvmField val content: Array<Listener?>) {
    @JvmField
    var size: Int = 0
}

/** A dispatch as a listener is told of it; kind is the merged class's case (7). */
class Dispatch(@JvmField val callback: RouteCallback, @JvmField val kind: Int)

object ListenerRunner {
    const val EVENT_NAME = "dispatch"

    /** Tells listener of dispatch (listeners answer at once, so this never suspends). */
    @JvmStatic
    fun runListener(listener: Listener?, dispatch: Dispatch, continuation: Continuation<*>): Any? {
        listener?.onEvent(Event(EVENT_NAME, dispatch))
        return Unit
    }
}

/** A dispatch's continuation: the loop's state while a listener suspends; a resume dispatches again. */
class DispatchContinuation(
    private val dispatch: (RouteCallback, Continuation<*>) -> Any?,
    completion: Continuation<*>?,
) : Continuation2(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    lateinit var callback: RouteCallback
    lateinit var items: Array<Listener?>

    @JvmField
    var index: Int = 0

    @JvmField
    var count: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return dispatch(callback, this)
    }
}
