// Stands in for androidx.credentials.exceptions.GetCredentialCancellationException
// (androidx.credentials:credentials): the user closed the account chooser.
package androidx.credentials.exceptions

class GetCredentialCancellationException(errorMessage: CharSequence? = null) :
    GetCredentialException(TYPE, errorMessage) {
    companion object {
        const val TYPE = "android.credentials.GetCredentialException.TYPE_USER_CANCELED"
    }
}
