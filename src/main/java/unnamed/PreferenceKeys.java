package unnamed;

import androidx.datastore.preferences.core.Preferences;

/** Keys of the settings DataStore under the names the preference edits use. */
public final class PreferenceKeys {
    /** The selected budget's id. */
    public static final Preferences.Key<String> SAVED_ID = SettingsKeys.selectedId;

    private PreferenceKeys() {
    }

    /** The settings store's first key (rangeStart). */
    public static final Preferences.Key<String> FIRST_KEY = SettingsKeys.rangeStart;

    /** The base currency's code and symbol, as the base-currency edit stores them. */
    public static final Preferences.Key<String> CURRENCY_CODE = SettingsKeys.currencyCode;
    public static final Preferences.Key<String> CURRENCY_LABEL = SettingsKeys.currencySymbol;

    /** The theme, stored by name. */
    public static final Preferences.Key<String> OPTION = SettingsKeys.theme;
}
