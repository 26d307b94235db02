package unnamed

/** Takes the option a chip row's tap picked. */
interface SelectionCallback {
    fun select(option: SelectionOption)
}
