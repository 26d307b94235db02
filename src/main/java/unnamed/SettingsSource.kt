package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's settings store, a Preferences DataStore. */
class SettingsSource(private val store: DataStore<Preferences>) : DataStore<Preferences> by store
