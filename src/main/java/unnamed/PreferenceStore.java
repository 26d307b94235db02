package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/** The settings DataStore's file: its delegated property and its id write. */
public final class PreferenceStore {
    public static final PropertyReference[] delegatedProperties = {new PropertyReference("dataStore")};

    private PreferenceStore() {
    }

    /** Stores the selected budget's id. */
    public static void writeValue(MutablePreferences preferences, String id) {
        preferences.set(PreferenceKeys.SAVED_ID, id);
    }
}
