package unnamed

/** An app version the user dismissed the update prompt for. */
data class DismissedVersion(val versionCode: Int)
