package unnamed

/** The screen the app opens on, by how far the first-run setup got. */
enum class StartScreen {
    ONBOARDING,
    BASE_CURRENCY,
    STARTING_BALANCE,
    MAIN
}
