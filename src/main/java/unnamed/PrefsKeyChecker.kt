/*
 * Reports whether a named SharedPreferences file holds data, but only after the predicate accepts
 * the value.
 */
package unnamed

import android.content.Context

internal class PrefsKeyChecker(
    private val context: Context,
    private val prefsName: String,
    keys: Set<String>,
    private val predicate: StateCoroutine,
    private val gate: PrefsGate,
) {
    private val prefs by lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }
    /**
     * The ALL marker, matched by identity, becomes null so any stored entry counts. Other sets are
     * copied.
     */
    private val keys = if (keys === KeyMarkers.ALL) null else keys.toMutableSet()

    suspend fun hasPersistedData(value: Any?): Boolean {
        if (!(predicate(value) as Boolean)) return false
        val currentKeys = keys
        // With a key set, the result is true if any listed key exists, and an empty set gives
        // false.
        return currentKeys?.any { prefs.contains(it) } ?: prefs.all.isNotEmpty()
    }
}
