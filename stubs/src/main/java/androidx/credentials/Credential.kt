// Stands in for androidx.credentials.Credential (androidx.credentials:credentials, not served on
// Maven Central): a credential of some type with its data.
package androidx.credentials

import android.os.Bundle

abstract class Credential(val type: String, val data: Bundle)
