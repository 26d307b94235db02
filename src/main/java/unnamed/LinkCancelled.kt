package unnamed

/** The user closed the Google account chooser. */
object LinkCancelled
