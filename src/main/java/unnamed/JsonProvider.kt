package unnamed

import kotlinx.serialization.json.Json

/** The Json instance for the JSON text kept in table columns. */
object JsonProvider {
    @JvmField val json: Json = Json { ignoreUnknownKeys = true }
}
