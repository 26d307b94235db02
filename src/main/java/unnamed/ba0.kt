package unnamed

/** Kotlin's MutableCollections.addAll under its minified name. */
object ba0 {
    @JvmStatic
    fun m0(target: MutableCollection<Any?>, elements: Iterable<Any?>): Boolean = target.addAll(elements)
}
