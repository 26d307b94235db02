// Stands in for androidx.credentials.exceptions.GetCredentialException (androidx.credentials:credentials).
package androidx.credentials.exceptions

abstract class GetCredentialException(val type: String, val errorMessage: CharSequence? = null) :
    Exception(errorMessage?.toString())
