/*
 * Fetches the latest exchange rates for a base currency. The blocking OkHttp call runs on the IO
 * dispatcher, and the JSON rates object becomes exact BigDecimals keyed by currency code.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.math.BigDecimal

/** The exchange-rate source: the latest rates for a base currency, over HTTP. */
class RatesApi(private val client: OkHttpClient) {
    companion object {
        private val BASE_URL = System.getProperty("quavotro.rates.url", "https://rates.example")
    }

    /** Units of each currency per one unit of base, by currency code. */
    suspend fun latest(base: String): Map<String, BigDecimal> = withContext(Dispatchers.IO) {
        val url = "$BASE_URL/latest".toHttpUrl().newBuilder()
            .addQueryParameter("base", base)
            .build()
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                // A non-2xx response throws with its status code, and the body it has already read
                // is dropped.
                throw HttpStatusException(response.code)
            }
            // A body without a rates object throws, and each value's text becomes a BigDecimal, so
            // no binary rounding creeps in.
            Json.parseToJsonElement(body).jsonObject.getValue("rates").jsonObject
                .mapValues { BigDecimal(it.value.jsonPrimitive.content) }
        }
    }
}
