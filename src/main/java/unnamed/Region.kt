package unnamed

/**
 * The web shop's region, with the currency its prices are in. Both are served by the web backend,
 * whose address is the system property quavotro.backend.url (as for AccountApiClient).
 */
enum class Region(@JvmField val currencyCode: String) {
    RUSSIA("RUB"),
    WORLD("USD");

    val base: String
        get() = System.getProperty("quavotro.backend.url", "https://backend.example")
}
