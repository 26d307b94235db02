package unnamed

import android.content.Context
import okhttp3.OkHttpClient

/** A singleton of the app component (AppProvider 18): the HTTP client with the app context. The first commit calls no member of it. */
class ConnectionHelper(@JvmField val context: Context, @JvmField val client: OkHttpClient)
