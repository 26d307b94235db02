package unnamed

/** The update prompt: whether it shows, and the version it offers (null when none is known). */
data class DismissState(@JvmField val visible: Boolean, @JvmField val version: String?)
