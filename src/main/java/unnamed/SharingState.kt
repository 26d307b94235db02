package unnamed

/** The shared budget screen's account part: whether sharing is available here, and who is signed in. */
data class SharingState(
    @JvmField val available: Boolean = false,
    @JvmField val user: AccountInfo? = null
)

/** Whether a join (or premium claim) is running. */
data class ShareInfo(@JvmField val busy: Boolean = false)
