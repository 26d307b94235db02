/*
 * Hands a callback to each listener in turn, wrapping it in a Dispatch for each one. A listener
 * that suspends pauses the whole pass. The continuation state saves the array, index, count and
 * callback, so a resume carries on with the next listener.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SequentialDispatcher {
    /**
     * The list is backed by an array with an initial capacity of 16.
     */
    private val listeners = ListenerList(arrayOfNulls<Listener?>(16))

    fun dispatch(callback: RouteCallback, continuation: Continuation3): Any? {
        val state = run {
            val existing = continuation as? DispatchContinuation
            // A DispatchContinuation with the Int.MIN_VALUE bit set in its label is reused after
            // clearing that bit. Any other continuation is wrapped in a new one.
            if (existing != null && (existing.label and Int.MIN_VALUE) != 0) {
                existing.label -= Int.MIN_VALUE
                existing
            } else {
                DispatchContinuation(::dispatch, continuation)
            }
        }
        val result = state.result
        val suspended = COROUTINE_SUSPENDED
        var items: Array<Listener?>
        var current: RouteCallback
        var savedIndex: Int
        var index: Int
        val count: Int
        when (state.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val list = this.listeners
                // The array and size are read once, so listeners added after the pass starts are
                // not visited in it.
                items = list.content
                count = list.size
                current = callback
                savedIndex = count
                index = 0
            }
            1 -> {
                count = state.count
                savedIndex = state.index
                items = state.items
                current = state.callback
                ResultUtils.throwOnFailure(result)
                // Carries on after the listener that suspended. For example, a suspension at index
                // 2 resumes at 3.
                index = savedIndex + 1
            }
            else -> {
                ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (index < count) {
            val listener = items[index]
            val dispatch = Dispatch(current, 7)
            // The state is saved before every listener call so that a suspension inside
            // runListener can resume here with label 1.
            state.callback = current
            state.items = items
            state.index = index
            state.count = count
            state.label = 1
            val outcome = ListenerRunner.runListener(listener, dispatch, state)
            if (outcome == suspended) {
                return suspended
            }
            index += 1
        }
        return kotlin.Unit
    }
}
