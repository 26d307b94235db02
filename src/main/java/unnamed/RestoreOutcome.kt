package unnamed

/** What restoring purchases through Play Billing found. */
sealed class RestoreOutcome

/** The purchases were read; anyRestored when the account has paid for something. */
data class Restored(val anyRestored: Boolean) : RestoreOutcome()

/** Nothing was asked: restoring was not started. */
object NotRestored : RestoreOutcome()

/** Play Billing is not available on this device. */
object NotConfigured : RestoreOutcome()

/** Play Billing answered with an error. */
object RestoreFailed : RestoreOutcome()

/** The restore's status as analytics records it. */
enum class RestoreStatus {
    SUCCESS,
    NONE,
    FAILED
}

/** The restore's answer as the paywall shows it. */
enum class RestoreResult {
    RESTORED,
    NOTHING_TO_RESTORE,
    NOT_CONFIGURED,
    RESTORE_FAILED
}
