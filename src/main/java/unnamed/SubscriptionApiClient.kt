package unnamed

import okhttp3.OkHttpClient

/** A singleton of the app component (AppProvider 23) over the HTTP client. The first commit calls no member of it. */
class SubscriptionApiClient(@JvmField val client: OkHttpClient)
