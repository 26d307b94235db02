package unnamed

/** What an account deletion waits for: a recent sign-in. */
sealed class ReauthState

/** With the password of the account (its e-mail as the label). */
class PasswordReauthState(@JvmField val accountLabel: String?) : ReauthState()

/** With the Google account. */
class GoogleReauthState(@JvmField val email: String?) : ReauthState()
