package unnamed

/** Kotlin's StringsKt (StringsJVM, StringNumberConversions) members under their minified names. */
object bi4 {
    /** startsWith(prefix, ignoreCase) */
    @JvmStatic
    fun Y(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** toLongOrNull(radix) */
    @JvmStatic
    fun a0(radix: Int, text: String): Long? = text.toLongOrNull(radix)

    /** toIntOrNull() */
    @JvmStatic
    fun Z(text: String): Int? = text.toIntOrNull()
}
