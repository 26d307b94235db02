package unnamed

/** Getting the Google credential or linking it with the web backend failed. */
object LinkFailed
