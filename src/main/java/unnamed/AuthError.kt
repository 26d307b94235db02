package unnamed

/** The failures AuthRepository turns Firebase Auth, Functions and Credential Manager errors into. */
sealed class AuthError(message: String? = null) : Exception(message)

/** No Firebase Auth (or Functions) instance is available. */
class AuthUnavailableError : AuthError()

class NotSignedInError : AuthError()

class AccountExistsError : AuthError()

/** The Google account's e-mail belongs to another account; the credential is linked after its sign-in. */
class AccountLinkRequiredError(val email: String) : AuthError(email)

class WrongPasswordError(message: String) : AuthError(message)

class UserNotFoundError(message: String) : AuthError(message)

class InvalidEmailError(message: String) : AuthError(message)

class WeakPasswordError(message: String) : AuthError(message)

class UnknownAuthError(val code: String) : AuthError(code)

class NetworkError(message: String) : AuthError(message)

class TooManyRequestsError(message: String) : AuthError(message)

/** Google sign-in can't be offered (no Firebase app or no web client id). */
class GoogleSignInUnavailableError : AuthError()

class SignInCancelledError(message: String) : AuthError(message)

/** Credential Manager gave no usable Google ID token credential. */
class GoogleCredentialError : AuthError("Google sign-in found no account")

/** A display name that is empty after cleaning or longer than 40 code points. */
class InvalidDisplayNameException : AuthError()

// The same errors under the names other callers use.
typealias SignInCancelledException = SignInCancelledError
typealias NoSignInAccountException = GoogleSignInUnavailableError
typealias SignInException = GoogleCredentialError
typealias NotSignedInException = NotSignedInError
typealias MissingUserException = NotSignedInError
typealias FunctionsUnavailableException = AuthUnavailableError
typealias DisplayNameUpdateException = UnknownAuthError
