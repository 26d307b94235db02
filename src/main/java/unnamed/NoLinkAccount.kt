package unnamed

/** Google sign-in can't be offered, so there is no account to link. */
object NoLinkAccount
