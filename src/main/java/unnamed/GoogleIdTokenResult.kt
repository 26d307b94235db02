package unnamed

/** A Google ID token from Credential Manager, with the account's e-mail when its id is one. */
data class GoogleIdTokenResult(val idToken: String, val email: String?)
