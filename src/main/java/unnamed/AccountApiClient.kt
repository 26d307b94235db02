/*
 * Sends account-linking and subscription-status requests to a backend over OkHttp, reading the
 * base URL from a system property with a fixed default. Both public calls build a request and pass
 * it to the private call helper. That helper runs the request on the IO dispatcher, returns the
 * body text, and turns any non-success status into HttpStatusException. Each public call then
 * shapes that result for its caller.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.HttpUrl.Companion.toHttpUrl

class AccountApiClient(
    private val client: OkHttpClient
) {
    companion object {
        private val JSON_MEDIA_TYPE = "application/json".toMediaType()
        // Read on each call, so a backend started later (as tests start theirs) is the one used.
        private val BASE_URL: String
            get() = System.getProperty("quavotro.backend.url", "https://backend.example")
    }

    /**
     * Posts the user and token as JSON, together with fixed provider and app fields, and returns
     * nothing on success.
     */
    suspend fun linkAccount(userId: String, idToken: String) {
        val body = JsonObject(
            mapOf(
                "userId" to JsonPrimitive(userId),
                "idToken" to JsonPrimitive(idToken),
                "provider" to JsonPrimitive("google"),
                "app" to JsonPrimitive("quavotro")
            )
        )

        val requestBuilder = Request.Builder()
            .url("$BASE_URL/.netlify/functions/link-account")
            .post(body.toString().toRequestBody(JSON_MEDIA_TYPE))

        try {
            call(requestBuilder)
        } catch (e: HttpStatusException) {
            // Only a 400 becomes InvalidAccountException; any other status goes up unchanged as
            // HttpStatusException.
            if (e.code == 400) {
                throw InvalidAccountException("invalid account")
            }
            throw e
        }
    }

    suspend fun fetchSubscriptionStatus(userId: String): Subscription {
        // addQueryParameter encodes userId, so characters such as spaces or ampersands cannot
        // break the query string.
        val url = "$BASE_URL/.netlify/functions/subscription-status".toHttpUrl()
            .newBuilder()
            .addQueryParameter("userId", userId)
            .build()
        val requestBuilder = Request.Builder()
            .url(url)
            .get()

        val responseBody = call(requestBuilder)
        return Subscription.parse(responseBody)
    }

    // Runs the request on the IO dispatcher and returns the response body, failing on a non-success status.
    private suspend fun call(builder: Request.Builder): String = withContext(Dispatchers.IO) {
        // use closes the response on every path. The body is read before the status check, a null
        // body gives an empty string, and network IOExceptions from execute propagate.
        client.newCall(builder.build()).execute().use { response ->
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw HttpStatusException(response.code)
            }
            responseBody
        }
    }
}
