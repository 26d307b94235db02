package unnamed

/** The shared budget picker sheet: whether it shows, and what closes it. */
class BudgetDialogState(@JvmField val visible: Boolean, @JvmField val onDismiss: () -> Unit)
