// Stands in for androidx.credentials.GetCredentialResponse (androidx.credentials:credentials).
package androidx.credentials

class GetCredentialResponse(val credential: Credential)
