package unnamed

/** The app's colour theme choice; SYSTEM follows the device setting. */
enum class ThemeMode {
    LIGHT,
    DARK,
    SYSTEM
}

/** The theme as the settings screen offers it (ThemeMode under another name). */
typealias ThemeOption = ThemeMode
