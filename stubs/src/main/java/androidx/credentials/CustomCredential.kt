// Stands in for androidx.credentials.CustomCredential (androidx.credentials:credentials): a
// credential of a provider's own type, such as the Google ID token credential of googleid.
package androidx.credentials

import android.os.Bundle

open class CustomCredential(type: String, data: Bundle) : Credential(type, data) {
    init {
        require(type.isNotEmpty()) { "type should not be empty" }
    }
}
