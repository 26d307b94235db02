package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import java.util.UUID
import kotlin.coroutines.Continuation

// The names CoroutineStateMachine's settings block (12) reads the stores by.
typealias PreferenceSnapshot = Preferences
typealias TextChecks = TextOps

/** A preferences store as the settings block reads it. */
class PreferenceFile(@JvmField val store: DataStore<Preferences>)

/** The store's current and later preferences. */
fun DataStore<Preferences>.data(): Flow<Preferences> = data

/** A stored selection: the id of the item chosen. */
data class SelectionValue(@JvmField val id: String)

object SelectionParser {
    /** Reads a stored selection; throws IllegalArgumentException when the text is not an id. */
    @JvmStatic
    fun parse(text: String): SelectionValue = SelectionValue(UUID.fromString(text.trim()).toString().uppercase())
}

/**
 * Settings read at start by CoroutineStateMachine's block 12: a flag from the user's store, the
 * selection stored in the app's store, then a forced reload of what depends on them.
 */
class SettingsScreenModel(
    @JvmField val appSettings: PreferenceFile,
    @JvmField val userSettings: PreferenceFile,
    @JvmField val flagKey: Preferences.Key<Boolean>,
    @JvmField val selectionKey: Preferences.Key<String>,
    /** Loads for the selection (null: none); force reloads what is already loaded. */
    private val loader: suspend (SelectionValue?, Boolean) -> Unit,
) {
    /** The user's flag; null until read. */
    @JvmField
    val flagState: MutableStateHolder<Any?> = SnapshotStates.mutableStateOf(null)

    @JvmField
    var selection: SelectionValue? = null

    fun applySelection(value: SelectionValue) {
        selection = value
    }

    /** Reloads for the current selection, called with the compiled body's continuation. */
    fun reload(force: Boolean, completion: Continuation<*>): Any? = callSuspending(completion) { loader(selection, force) }
}
