package unnamed

/** Why the user cannot write a shared budget. */
enum class WriteRestriction {
    VIEWER,
    CLAIM_PENDING,
    NO_SUBSCRIPTION
}
