package unnamed

/** The step that moves SharedPreferences values into the data store (the migrate function). */
interface PrefsGate

object KeyMarkers {
    /** Passed as the keys to migrate: every stored key (compared by identity). */
    @JvmField
    val ALL: Set<String> = LinkedHashSet()
}
