package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * kotlinx's read-only view of a state flow (what asStateFlow and stateIn hand out): Java callers
 * read its value through the flow it wraps (`x.flow.getValue()`).
 */
class ReadonlyStateFlow<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow
