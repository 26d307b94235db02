package unnamed

/** Sharing needs Firebase (Firestore and Functions) and a signed-in user. */
class SharingUnavailableException : Exception()

/** An invite code that is not eight letters A-Z or digits. */
class InvalidInviteCodeException : Exception()

/** A shared-budget call answered something unusable. */
class BudgetException(message: String, val code: Int) : Exception(message)
