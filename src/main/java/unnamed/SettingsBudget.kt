package unnamed

import kotlinx.coroutines.Job

/** The budget selection of a settings screen: select one, load it, reset or clear it. */
interface SettingsBudget {
    /** The load of the selected budget in progress, null when none. */
    var selectionJob: Job?

    fun select(id: String)

    suspend fun loadSelection(id: String)

    fun resetSelection()

    fun clearSelection()
}
