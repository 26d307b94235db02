package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.LocaleList
import androidx.lifecycle.ViewModel

/** The language picker's model: the language the app is shown in. */
class LanguageViewModel(private val context: Context) : ViewModel() {

    /** Shows the app in the language of the tag (the system restarts the activity in it). */
    fun languageChanged(tag: String) {
        context.getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList.forLanguageTags(tag)
    }
}
