package unnamed

/** Google account linked to the web user; isPremium when the web subscription is active. */
data class LinkResult(val isPremium: Boolean, val email: String?)
