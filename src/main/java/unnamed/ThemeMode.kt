package unnamed

/** The app's colour theme choice; SYSTEM follows the device setting. */
enum class ThemeMode {
    LIGHT,
    DARK,
    SYSTEM
}
