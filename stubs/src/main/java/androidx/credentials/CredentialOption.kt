// Stands in for androidx.credentials.CredentialOption (androidx.credentials:credentials): one kind
// of credential a request asks for.
package androidx.credentials

import android.content.ComponentName
import android.os.Bundle

abstract class CredentialOption internal constructor(
    val type: String,
    val requestData: Bundle,
    val candidateQueryData: Bundle,
    val isSystemProviderRequired: Boolean,
    val isAutoSelectAllowed: Boolean,
    val allowedProviders: Set<ComponentName>,
    val typePriorityHint: Int,
) {
    companion object {
        const val PRIORITY_PASSWORD_OR_BELOW = 500
    }
}
