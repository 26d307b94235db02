package unnamed

/** The support form: its topic, message and contact, while it is being sent and once it was. */
data class SupportFormState(
    @JvmField val selected: SelectionOption,
    @JvmField val message: String,
    @JvmField val contact: String,
    @JvmField val sending: Boolean,
    @JvmField val sent: Boolean
) {
    /** The topic chips take no taps while the form is being sent. */
    @JvmField
    val disabled: Boolean = sending
}
