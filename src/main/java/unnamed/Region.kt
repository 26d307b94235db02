package unnamed

/**
 * The web shop's region. Both are served by the web backend, whose address is the system property
 * quavotro.backend.url (as for AccountApiClient).
 */
enum class Region {
    RUSSIA,
    WORLD;

    val base: String
        get() = System.getProperty("quavotro.backend.url", "https://backend.example")
}
