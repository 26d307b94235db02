package unnamed

/** DataStore's read state holding the data read at [version]. */
class RetryMarker(@JvmField val value: Any?, version: Int) : ResultBase(version)
