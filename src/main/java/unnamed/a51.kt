package unnamed

/** Kotlin's EmptyList under its minified name. */
object a51 {
    @JvmField
    val a: List<Any?> = emptyList()
}
