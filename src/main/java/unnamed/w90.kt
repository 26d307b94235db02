package unnamed

/** Kotlin's CollectionsKt members under their minified names. */
object w90 {
    /** last() */
    @JvmStatic
    fun B0(list: List<*>): Any? = list.last()

    /** first() */
    @JvmStatic
    fun u0(list: List<*>): Any? = list.first()

    /** maxOrNull() */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun D0(values: Iterable<*>): Any? = (values as Iterable<Comparable<Any?>>).maxOrNull()

    /** plus(elements) */
    @JvmStatic
    fun <T> G0(values: Collection<T>, elements: Iterable<T>): List<T> = values + elements

    /** toList() */
    @JvmStatic
    fun <T> R0(values: Iterable<T>): List<T> = values.toList()

    /** windowed(size, step, partialWindows = true), chunked when step equals size. */
    @JvmStatic
    fun <T> W0(values: Iterable<T>, size: Int, step: Int): List<List<T>> = values.windowed(size, step, true)

    /** drop(1): the parts after the leading one. */
    @JvmStatic
    fun <T> r0(values: Iterable<T>): List<T> = values.drop(1)
}
