package unnamed

import java.security.SecureRandom

/** The one SecureRandom that picks new shared-budget ids. */
object SecureRandomHolder {
    @JvmField
    val random = SecureRandom()
}
