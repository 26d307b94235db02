package unnamed

/** Whether the paywall was already launched on its own in this run; it launches once. */
class ReminderState {
    @JvmField var shown: Boolean = false
}
