package unnamed

import android.content.Context

/** A singleton of the app component (AppProvider 24) over the app context. The first commit calls no member of it. */
class InstallIdStore(@JvmField val context: Context)
