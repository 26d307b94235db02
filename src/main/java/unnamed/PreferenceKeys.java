package unnamed;

import androidx.datastore.preferences.core.Preferences;

/** Keys of the settings DataStore under the names the preference edits use. */
public final class PreferenceKeys {
    /** The selected budget's id. */
    public static final Preferences.Key<String> SAVED_ID = SettingsKeys.selectedId;

    private PreferenceKeys() {
    }
}
