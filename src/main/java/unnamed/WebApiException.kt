package unnamed

/** A failed call to the web backend (AccountApiClient). */
open class WebApiException(message: String?) : Exception(message)

/** The backend answered with a non-success HTTP status. */
class HttpStatusException(val code: Int) : WebApiException("HTTP $code")

/** The backend refused the account to link (HTTP 400). */
class InvalidAccountException(message: String) : WebApiException(message)
