package unnamed

import android.content.Context
import kotlinx.coroutines.channels.SendChannel

/** What a link detection found. */
sealed interface DetectionResult

/** A linked account was found, active or not. */
data class LinkDetected(val active: Boolean) : DetectionResult

/** The user cancelled the detection. */
data object DetectionCancelled : DetectionResult

/** Detection is not set up on this device. */
data object DetectionNotConfigured : DetectionResult

/** Detection failed. */
data object DetectionFailed : DetectionResult

/** Looks for a linked account. */
interface LinkDetector {
    suspend fun detect(context: Context): DetectionResult
}

/** Checks a link: its detector, and where it reports the link's status. */
interface LinkVerifier {
    val detector: LinkDetector
    val events: SendChannel<Any>
}

/** What a link was checked for (passed back with its status). */
interface LinkTarget

/** The link's status as reported. */
enum class LinkStatus {
    LINKED_ACTIVE,
    LINKED_INACTIVE,
    CANCELLED,
    FAILED
}

/** The status reported for a checked target. */
data class LinkStatusEvent(val target: LinkTarget, val status: LinkStatus)

/** What a check of a link returns to its caller. */
enum class DetectionOutcome {
    FOUND,
    NOT_FOUND,
    NOT_CONFIGURED,
    FAILED
}
