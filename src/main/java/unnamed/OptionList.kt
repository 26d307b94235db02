package unnamed

/** A fixed list of options a row of chips shows, with their count. */
class OptionList(private val options: List<SelectionOption>) : Iterable<SelectionOption> {
    fun count(): Int = options.size

    override fun iterator(): Iterator<SelectionOption> = options.iterator()
}
