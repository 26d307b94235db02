package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.core.content.edit
import androidx.lifecycle.ViewModel

/** The language picker's model: the language the app is shown in. */
class LanguageViewModel(private val context: Context) : ViewModel() {

    /**
     * Shows the app in the language of the tag: from API 33 the platform's per-app language (the
     * system keeps it and restarts the activity in it); before, the app keeps it itself (appcompat,
     * which would, is not in the build). Either way the app's locales are the chosen ones at once.
     */
    fun languageChanged(tag: String) {
        val locales = LocaleList.forLanguageTags(tag)
        if (Build.VERSION.SDK_INT >= 33) {
            context.getSystemService(LocaleManager::class.java)?.applicationLocales = locales
        } else {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit { putString(KEY, tag) }
        }
        LocaleList.setDefault(locales)
    }

    companion object {
        private const val PREFS = "app_locales"
        private const val KEY = "tags"

        /** Before API 33, applies the language kept by languageChanged at the app's start (from 33 the system does). */
        @JvmStatic
        fun restore(context: Context) {
            if (Build.VERSION.SDK_INT >= 33) return
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)?.let { LocaleList.setDefault(LocaleList.forLanguageTags(it)) }
        }
    }
}
