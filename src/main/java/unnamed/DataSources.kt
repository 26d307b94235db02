package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File

/** Makes the settings DataStore (DataStore's PreferenceDataStoreFactory with its defaults). */
object DataSources {
    @JvmStatic
    fun create(produceFile: () -> File): SettingsSource = SettingsSource(PreferenceDataStoreFactory.create(produceFile = produceFile))
}
