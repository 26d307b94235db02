package unnamed

/** DataStore's read state holding the data read at [version], with the data's hash code. */
class ValueSnapshot(@JvmField val value: Any?, @JvmField val hashCode: Int, version: Int) : ResultBase(version)
