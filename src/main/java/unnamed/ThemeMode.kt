package unnamed

/** The app's colour theme: light, dark, or the system's. */
enum class ThemeMode {
    LIGHT,
    DARK,
    SYSTEM
}

/** The theme as the settings screen offers it (ThemeMode under another name). */
typealias ThemeOption = ThemeMode
