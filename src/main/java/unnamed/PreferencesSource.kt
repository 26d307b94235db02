package unnamed

/** The settings repository under the name the app component builds it by. */
class PreferencesSource(store: SettingsSource) : PreferencesRepository(store)
