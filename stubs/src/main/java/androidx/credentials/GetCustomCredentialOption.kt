// Stands in for androidx.credentials.GetCustomCredentialOption (androidx.credentials:credentials):
// the base of googleid's GetSignInWithGoogleOption and GetGoogleIdOption. The googleid AAR calls
// the constructors with defaults of two library versions (without and with typePriorityHint), so
// both are here.
package androidx.credentials

import android.content.ComponentName
import android.os.Bundle

open class GetCustomCredentialOption(
    type: String,
    requestData: Bundle,
    candidateQueryData: Bundle,
    isSystemProviderRequired: Boolean,
    isAutoSelectAllowed: Boolean = false,
    allowedProviders: Set<ComponentName> = emptySet(),
    typePriorityHint: Int = PRIORITY_PASSWORD_OR_BELOW,
) : CredentialOption(type, requestData, candidateQueryData, isSystemProviderRequired, isAutoSelectAllowed,
    allowedProviders, typePriorityHint) {

    constructor(
        type: String,
        requestData: Bundle,
        candidateQueryData: Bundle,
        isSystemProviderRequired: Boolean,
        isAutoSelectAllowed: Boolean = false,
        allowedProviders: Set<ComponentName> = emptySet(),
    ) : this(type, requestData, candidateQueryData, isSystemProviderRequired, isAutoSelectAllowed, allowedProviders,
        PRIORITY_PASSWORD_OR_BELOW)

    init {
        require(type.isNotEmpty()) { "type should not be empty" }
    }
}
