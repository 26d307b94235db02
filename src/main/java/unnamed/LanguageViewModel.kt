package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.LocaleList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The settings screens' model (settings and language picker): the settings shown and the app language. */
class LanguageViewModel(
    private val context: Context,
    preferences: PreferencesRepository
) : ViewModel() {

    val uiState: StateFlow<SettingsState?> = preferences.preferences
        .map { SettingsState(it.currency) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Shows the app in the language of the tag (the system restarts the activity in it). */
    fun languageChanged(tag: String) {
        context.getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList.forLanguageTags(tag)
    }
}
