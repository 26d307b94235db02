package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * MutableStateFlow under the name the view models' callers use; updateState(expected, new) is the
 * setter's own form (a null expected value sets unconditionally).
 */
class StateStore<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    @Suppress("UNCHECKED_CAST")
    fun updateState(expected: Any?, newState: T): Boolean {
        if (expected == null) {
            value = newState
            return true
        }
        return compareAndSet(expected as T, newState)
    }
}

/** toRoute(): the route the back-stack entry of this handle was opened with. */
@Suppress("UNCHECKED_CAST")
fun <T> SavedStateHandle.toRoute(): T = get(NavEntry.ROUTE_KEY) as T
