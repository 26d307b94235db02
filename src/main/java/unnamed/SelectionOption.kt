package unnamed

/** The support form's topics, as its chips show them (ALL in order). */
enum class SelectionOption {
    QUESTION,
    PROBLEM,
    SUGGESTION;

    companion object {
        @JvmField
        val ALL = OptionList(entries)
    }
}
