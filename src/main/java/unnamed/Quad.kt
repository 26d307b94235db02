package unnamed

/** Four values passed as one, as a push transaction's request. */
data class Quad(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
)
