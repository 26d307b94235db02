// Stands in for androidx.credentials.CredentialManager (androidx.credentials:credentials, not served
// on Maven Central). The real one asks Google Play services for the device's Google accounts; here
// the account is the test account of com.quavotro.stubs.GoogleSignIn (set by a test's own call or
// the system property quavotro.google.account), and the answer is googleid's real
// GoogleIdTokenCredential carrying an ID token minted for that account and the request's server
// client id.
package androidx.credentials

import android.content.Context
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.quavotro.stubs.GoogleSignIn

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = GoogleAccountsCredentialManager
    }
}

private object GoogleAccountsCredentialManager : CredentialManager {
    override suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        val serverClientId = request.credentialOptions.firstNotNullOfOrNull { option ->
            when (option) {
                is GetSignInWithGoogleOption -> option.serverClientId
                is GetGoogleIdOption -> option.serverClientId
                else -> null
            }
        } ?: throw NoCredentialException("No credentials available")
        val account = GoogleSignIn.account() ?: throw NoCredentialException("No credentials available")
        val credential = GoogleIdTokenCredential.Builder()
            .setId(account.email)
            .setIdToken(GoogleSignIn.idToken(account, serverClientId))
            .setDisplayName(account.displayName)
            .build()
        return GetCredentialResponse(credential)
    }
}
