package unnamed

/** The web purchase screen: the linked Google account's e-mail, its web subscription, and busy while a call runs. */
data class WebPurchaseState(
    @JvmField val accountEmail: String? = null,
    @JvmField val subscription: Subscription? = null,
    @JvmField val busy: Boolean = false
)

/** How to sign in to link the web purchase: with the device's Google account. */
enum class AccountKind {
    GOOGLE
}
