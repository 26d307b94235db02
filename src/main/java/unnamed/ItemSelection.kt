package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A list of selected items; toggle adds an item that is not in it and removes one that is. */
class ItemSelection {
    private val selected = MutableStateFlow<List<Any?>>(emptyList())

    @JvmField val items = ReadonlyStateFlow(selected)

    fun toggle(item: Any?) {
        val current = selected.value
        selected.value = if (item in current) current - item else current + item
    }
}
