package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** The file of the settings DataStore in the app's files directory. */
class ContextFactory(private val context: Context, kind: Byte) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("settings")
}
