/*
 * Holds separate suspend steps. One restarts a block on a state, one delegates to mutex.e, and one
 * renames a budget in Firestore. Two run work and report its outcome over a view model's event
 * channel, and one maps link detection to a status event and a return value.
 */
package unnamed

import android.content.Context
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

suspend fun multiStateCase0(state: wb, value: Any?, block: fl1) {
    state.r(value)
    restartable(pb(state, 3), r(block, state, null, 5))
}

suspend fun multiStateCase1(mutex: w93, priority: mw4, block: bl1): Any? {
    return mutex.e(priority, block)
}

suspend fun multiStateCase2(mu: RatesDao, budgetId: String, name: String) {
    val budgetDoc = (mu.firestore as FirebaseFirestore).collection("budgets").document(budgetId)
    val map = mapOf(
        "name" to name.trim(),
        "updatedAt" to FieldValue.serverTimestamp()
    )
    // await suspends until the server applies the write; an update on a missing document fails,
    // and the exception surfaces here.
    budgetDoc.update(map).await()
}

suspend fun multiStateCase3(viewModel: ActionViewModel, id: String, onDone: () -> Unit) {
    // If process throws, no DONE event is sent and onDone is not called.
    viewModel.repository.process(id)
    viewModel.events.send(ActionEvent.DONE)
    onDone()
}

suspend fun multiStateCase4(
    action: suspend () -> Boolean,
    viewModel: ActionViewModel,
    request: ActionRequest
) {
    val events = viewModel.events
    // only a failure of the action itself is reported as ActionFailed
    val succeeded = try {
        action()
    } catch (ex: Exception) {
        events.send(ActionFailed(request, WorkspaceIcons.describe(ex)))
        // The failure is both reported and rethrown to the caller.
        throw ex
    }
    // A false result counts as a decline, not a failure.
    events.send(if (succeeded) ActionSucceeded(request) else ActionDeclined(request))
}

suspend fun multiStateDefault(verifier: LinkVerifier, context: Context, target: LinkTarget): DetectionOutcome? {
    val result = verifier.detector.detect(context)
    val status = if (result is LinkDetected) {
        if (result.active) {
            LinkStatus.LINKED_ACTIVE
        } else {
            LinkStatus.LINKED_INACTIVE
        }
    } else if (result == DetectionCancelled) {
        LinkStatus.CANCELLED
    } else {
        LinkStatus.FAILED
    }
    // The status event goes out before the outcome is chosen, so a cancelled detection is still
    // reported with CANCELLED even though it returns null.
    verifier.events.send(LinkStatusEvent(target, status))
    return if (result is LinkDetected) {
        if (result.active) {
            DetectionOutcome.FOUND
        } else {
            DetectionOutcome.NOT_FOUND
        }
    } else if (result == DetectionCancelled) {
        null
    } else if (result == DetectionNotConfigured) {
        DetectionOutcome.NOT_CONFIGURED
    } else if (result == DetectionFailed) {
        DetectionOutcome.FAILED
    } else {
        throw NoWhenBranchMatchedException()
    }
}
