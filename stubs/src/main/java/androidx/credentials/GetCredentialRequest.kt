// Stands in for androidx.credentials.GetCredentialRequest (androidx.credentials:credentials): the
// options a sign-in asks for.
package androidx.credentials

class GetCredentialRequest(val credentialOptions: List<CredentialOption>) {
    init {
        require(credentialOptions.isNotEmpty()) { "credentialOptions should not be empty" }
    }
}
