package unnamed

/** The web subscription's state: not known yet, then active or not. */
enum class SubscriptionState {
    UNKNOWN,
    ACTIVE,
    INACTIVE
}
