package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.math.BigDecimal

/**
 * The exchange-rate service: GET {base}/latest?base=USD answers {base, date, rates: {CODE: units
 * of CODE per US dollar}}. The base URL is the system property quavotro.rates.url.
 */
class RatesApi(private val client: OkHttpClient) {
    /** Units of each currency per US dollar, by code. */
    suspend fun latest(): Map<String, BigDecimal> = withContext(Dispatchers.IO) {
        val request = Request.Builder().url("$baseUrl/latest?base=USD").get().build()
        client.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw IOException("rates request failed with HTTP ${response.code}")
            }
            val rates = Json.parseToJsonElement(body).jsonObject["rates"]?.jsonObject ?: throw IOException("rates missing from the reply")
            rates.mapValues { (_, value) -> BigDecimal(value.jsonPrimitive.content) }
        }
    }

    companion object {
        private val baseUrl: String
            get() = System.getProperty("quavotro.rates.url", "https://rates.example")
    }
}
