package unnamed

import android.content.Context

/** A singleton of the app component (AppProvider 21) over the app context. The first commit calls no member of it. */
class ConfigLoader(@JvmField val context: Context)
