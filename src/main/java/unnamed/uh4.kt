package unnamed

/** Kotlin's StringsKt (Strings.kt) members under their minified names. */
object uh4 {
    /** split(*delimiters), called through split$default (mask 6: ignoreCase and limit left as default). */
    @JvmStatic
    fun u0(text: CharSequence, delimiters: CharArray, mask: Int): List<String> = text.split(*delimiters)

    /** removePrefix(prefix) */
    @JvmStatic
    fun q0(text: String, prefix: CharSequence): String = text.removePrefix(prefix)
}
