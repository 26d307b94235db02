/*
 * Wraps Firebase Authentication, Credential Manager Google sign-in, Cloud Functions and Firestore
 * for account work, turning their exceptions into the app's own error types. Signed-in state moves
 * one way: the auth state listener, reloadUser and signOut write userState, and callers observe it
 * through account. A collision caught in runAuthCall stores the conflicting credential in
 * pendingCredential, which reauthenticate links to the given user and then clears.
 * signInWithGoogle announces each Google token on events before returning a Firebase credential.
 * Most follow-up steps, such as reload, profile save and token refresh, swallow their own
 * failures.
 */
package unnamed

import android.content.Context

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.firebase.functions.FirebaseFunctionsException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

/**
 * Each member reads firebase's nullable services and treats a missing one either as an error
 * (requireAuth, deleteAccount, updateDisplayName) or as a quiet fallback (fetchPremiumStatus,
 * reloadUser, saveUserProfile).
 */
class AuthRepository(
    val firebase: FirebaseHelper
) {

    // Credential kept from an account collision, linked after the next sign-in.
    private var pendingCredential: AuthCredential? = null

    /**
     * Written only inside this class; outside code gets the read-only view below.
     */
    private val userState = MutableStateFlow<AccountInfo?>(null)
    val account: StateFlow<AccountInfo?> = userState.asStateFlow()

    /**
     * With no replay and one extra buffer slot, tryEmit never suspends, but a token emitted while
     * nobody collects, or while the slot is full, is dropped.
     */
    private val eventFlow = MutableSharedFlow<GoogleIdTokenResult>(extraBufferCapacity = 1)
    val events: SharedFlow<GoogleIdTokenResult> = eventFlow

    /**
     * The listener keeps the state current on every later auth change, and the direct assignment
     * seeds it right away; with no auth service the state stays null.
     */
    init {
        val auth = firebase.auth
        auth?.addAuthStateListener { firebaseAuth ->
            userState.value = firebaseAuth.currentUser?.toAccountInfo()
        }
        userState.value = firebase.auth?.currentUser?.toAccountInfo()
    }

    fun requireAuth(): FirebaseAuth =
        firebase.auth ?: throw AuthUnavailableError()

    /**
     * The catch order matters: already-mapped AuthError passes through untouched, and the
     * collision and network subclasses must come before their FirebaseAuthException and
     * FirebaseException parents or the general branches would catch them. Exceptions outside these
     * types propagate unchanged.
     */
    suspend fun <T> runAuthCall(block: suspend () -> T): T {
        return try {
            block()
        } catch (e: AuthError) {
            throw e
        } catch (e: FirebaseAuthUserCollisionException) {
            val code = e.errorCode
            // Only these two collision codes keep the credential for later linking; any other
            // collision reports a plain existing account.
            if (code != "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" &&
                code != "ERROR_CREDENTIAL_ALREADY_IN_USE"
            ) {
                throw AccountExistsError()
            }
            pendingCredential = e.updatedCredential
            throw AccountLinkRequiredError(e.email ?: "")
        } catch (e: FirebaseAuthException) {
            throw when (val code = e.errorCode) {
                "ERROR_INVALID_CREDENTIAL", "ERROR_WRONG_PASSWORD" -> WrongPasswordError("wrong password")
                "ERROR_USER_NOT_FOUND" -> UserNotFoundError("user not found")
                "ERROR_EMAIL_ALREADY_IN_USE" -> AccountExistsError()
                "ERROR_INVALID_EMAIL" -> InvalidEmailError("invalid email")
                "ERROR_WEAK_PASSWORD" -> WeakPasswordError("weak password")
                else -> UnknownAuthError(code)
            }
        } catch (e: FirebaseNetworkException) {
            throw NetworkError("network")
        } catch (e: FirebaseTooManyRequestsException) {
            throw TooManyRequestsError("too many requests")
        } catch (e: FirebaseException) {
            throw UnknownAuthError(e.message ?: e::class.java.simpleName)
        }
    }

    /** runAuthCall for a compiled coroutine body that passes itself as the continuation. */
    fun execute(completion: ContinuationBase, call: suspend () -> Any?): Any? =
        callSuspending(completion) { runAuthCall { call() } }

    /**
     * The user is read before the call, so its provider list is still at hand if the backend
     * refuses.
     */
    suspend fun deleteAccount(): DeleteAccountResult {
        val user = requireAuth().currentUser ?: throw NotSignedInError()
        val functions = firebase.functions ?: throw AuthUnavailableError()

        try {
            functions.getHttpsCallable("deleteAccount").call().await()
            signOut()
            return DeleteAccountResult.Deleted
        } catch (e: FirebaseFunctionsException) {
            // Other function errors become UnknownAuthError; errors of other types propagate as
            // they are.
            if (e.code != FirebaseFunctionsException.Code.FAILED_PRECONDITION) {
                throw UnknownAuthError(e.message ?: e.code.name)
            }
            // The backend asks for a recent sign-in; tell the caller which provider to use.
            val providers = user.providerData.map { it.providerId }
            // For example, providers of password and google.com give google.com, since Google
            // takes precedence whenever it is present.
            val provider = if (providers.contains("google.com")) "google.com" else "password"
            return DeleteAccountResult.ReauthRequired(provider, user.email)
        }
    }

    /**
     * Any missing service, missing user or failed token fetch yields NOT_PREMIUM rather than an
     * error.
     */
    suspend fun fetchPremiumStatus(forceRefresh: Boolean): PremiumState {
        val auth = firebase.auth ?: return PremiumState.NOT_PREMIUM
        val user = auth.currentUser ?: return PremiumState.NOT_PREMIUM

        val claims = try {
            user.getIdToken(forceRefresh).await().claims
        } catch (_: Throwable) {
            null
        } ?: return PremiumState.NOT_PREMIUM
        // Claims of the wrong type are ignored: premium sent as the string "true" gives false, and
        // premiumUntil sent as 1700000000000 (any Number) gives that Long.
        val isPremium = claims["premium"] as? Boolean ?: false
        val premiumUntilMillis = (claims["premiumUntil"] as? Number)?.toLong()
        return PremiumState(
            isPremium = isPremium,
            premiumUntilMillis = premiumUntilMillis
        )
    }

    suspend fun signInWithGoogle(context: Context): AuthCredential {
        val app = firebase.app
        if (app == null || "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com".isBlank()) {
            throw GoogleSignInUnavailableError()
        }

        val token = requestGoogleIdToken(context)
        // The token is emitted before the credential is returned, so collectors see it even if the
        // caller later fails to sign in.
        eventFlow.tryEmit(token)
        return GoogleAuthProvider.getCredential(token.idToken, null)
    }

    suspend fun requestGoogleIdToken(context: Context): GoogleIdTokenResult {
        val webClientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
        if (webClientId.isBlank()) throw GoogleSignInUnavailableError()

        val gsi = GetSignInWithGoogleOption
            .Builder(webClientId)
            .build()

        val response = try {
            val credManager = CredentialManager.create(context)
            val request = GetCredentialRequest(listOf(gsi))
            credManager.getCredential(context, request)
        } catch (e: GetCredentialCancellationException) {
            throw SignInCancelledError("cancelled")
        } catch (e: GetCredentialException) {
            throw GoogleCredentialError()
        }

        val googleCredential = response.credential

        // Only a Google ID token credential is accepted; any other credential kind from Credential
        // Manager is reported as GoogleCredentialError.
        if (googleCredential !is CustomCredential ||
            googleCredential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        ) throw GoogleCredentialError()

        val idTokenCredential = try {
            GoogleIdTokenCredential.createFrom(googleCredential.data)
        } catch (e: Throwable) {
            throw GoogleCredentialError()
        }

        // The credential id is only passed on when it looks like an e-mail address.
        val email = if (idTokenCredential.id.contains("@")) idTokenCredential.id else null
        return GoogleIdTokenResult(idTokenCredential.idToken, email)
    }

    /**
     * Failures during reload are swallowed; the state is then taken from whatever currentUser is
     * afterwards, so a user that vanished is published as null.
     */
    suspend fun reloadUser() {
        val user = firebase.auth?.currentUser
        if (user != null) {
            try {
                user.reload()?.await()
            } catch (_: Throwable) {
            }
        }
        val refreshedUser = firebase.auth?.currentUser
        userState.value = refreshedUser?.toAccountInfo()
    }

    // Links a pending credential, fills a missing display name from the providers,
    // then stores and reloads the profile. Failures of the single steps are ignored.
    suspend fun reauthenticate(user: FirebaseUser) {
        val credential = pendingCredential
        if (credential != null) {
            try {
                user.linkWithCredential(credential).await()
            } catch (_: Throwable) {
            }
        }
        // Cleared whether or not linking succeeded, so a failed link is not retried on a later
        // call.
        pendingCredential = null

        val hasDisplayName = !user.displayName.isNullOrBlank()

        if (!hasDisplayName) {
            // Takes the first provider entry with a non-blank name.
            val providerName = user.providerData
                .firstNotNullOfOrNull { it.displayName?.takeIf(String::isNotBlank) }

            if (providerName != null) {
                try {
                    val request = UserProfileChangeRequest.Builder()
                        .setDisplayName(providerName)
                        .build()
                    user.updateProfile(request).await()
                } catch (_: Throwable) {
                }
            }
        }

        // The profile is saved before reloading, so the stored document and the published state
        // both reflect the name set above.
        saveUserProfile(user)
        reloadUser()
    }

    /**
     * Sets the signed-in user's display name through the setDisplayName function (the work
     * UserProfileUpdate.updateDisplayName does): control characters become spaces, whitespace runs
     * one space, ends trimmed; an empty name or one over 40 code points is refused. Then the token
     * and the user are refreshed.
     */
    suspend fun updateDisplayName(name: String) {
        requireAuth().currentUser ?: throw NotSignedInError()
        // For example, "  Ann\tLee\n " becomes "Ann Lee": tab and newline turn into spaces, the
        // runs collapse, and the ends are trimmed. Counting code points lets an emoji count as one
        // character rather than two.
        val displayName = name
            .replace(Regex("[\\u0000-\\u001f\\u007f]"), " ")
            .replace(Regex("\\s+"), " ")
            .trim()
            .takeIf { it.isNotEmpty() && it.codePointCount(0, it.length) <= 40 }
            ?: throw InvalidDisplayNameException()
        val functions = firebase.functions ?: throw AuthUnavailableError()
        try {
            functions.getHttpsCallable("setDisplayName").call(mapOf("displayName" to displayName)).await()
        } catch (e: FirebaseFunctionsException) {
            // A server-side INVALID_ARGUMENT is reported the same way as a local rejection.
            throw if (e.code == FirebaseFunctionsException.Code.INVALID_ARGUMENT) InvalidDisplayNameException() else UnknownAuthError(e.code.name)
        }
        // A failed token refresh does not stop the update.
        try {
            // Forcing a new token picks up whatever the function changed on the server before the
            // user is reloaded.
            firebase.auth?.currentUser?.getIdToken(true)?.await()
        } catch (_: Throwable) {
        }
        reloadUser()
    }

    fun signOut() {
        // Dropping the pending credential keeps a later sign-in from linking to the account that
        // just left.
        pendingCredential = null
        firebase.auth?.signOut()
        // Set directly so observers see the sign-out without waiting for the auth listener.
        userState.value = null
    }

    suspend fun saveUserProfile(user: FirebaseUser) {
        val firestore = firebase.firestore ?: return
        // Documents are keyed by uid, so each user has a single profile document.
        val docRef = firestore.collection("users").document(user.uid)

        // A failed read counts as an existing document, so createdAt is not overwritten.
        val exists = try {
            docRef.get().await().exists()
        } catch (_: Throwable) {
            true
        }

        // The same server timestamp value fills both fields on first save, so createdAt and
        // updatedAt match for a new document.
        val timestamp = FieldValue.serverTimestamp()
        val payload = buildMap<String, Any> {
            // A user with no display name gets its e-mail stored in that field.
            put("displayName", user.displayName ?: user.email ?: "")
            user.email?.let { put("email", it) }
            put("updatedAt", timestamp)
            if (!exists) put("createdAt", timestamp)
        }

        try {
            // Merging keeps any fields of the document that this payload does not name.
            docRef.set(payload, SetOptions.merge()).await()
        } catch (_: Throwable) {
        }
    }

    /**
     * For example, provider ids firebase and google.com become just google.com, since the firebase
     * entry is filtered out.
     */
    fun FirebaseUser.toAccountInfo(): AccountInfo {
        return AccountInfo(
            uid = uid,
            displayName = displayName,
            email = email,
            providers = providerData.map { it.providerId }.filter { it != "firebase" }
        )
    }

}
