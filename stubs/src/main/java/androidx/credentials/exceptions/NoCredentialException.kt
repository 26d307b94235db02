// Stands in for androidx.credentials.exceptions.NoCredentialException (androidx.credentials:credentials):
// no account can answer the request.
package androidx.credentials.exceptions

class NoCredentialException(errorMessage: CharSequence? = null) :
    GetCredentialException(TYPE, errorMessage) {
    companion object {
        const val TYPE = "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL"
    }
}
