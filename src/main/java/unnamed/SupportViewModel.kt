/*
 * Holds the support form in one StateFlow that the setters and select update; send submits a
 * snapshot of it with a diagnostics report as a new Firestore document. While a submit runs,
 * sending is true; afterwards sent records whether the write succeeded, and the typed fields stay
 * as they were.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The support form's model: the topic, message and contact typed, and sending them with the
 * app's diagnostics as a support request (a document of the "support_requests" collection).
 */
class SupportViewModel(
    private val diagnostics: DiagnosticsCollector,
    private val firebase: FirebaseHelper
) : ViewModel(), SelectionCallback {

    /**
     * Starts on the QUESTION topic with empty message and contact, neither sending nor sent.
     */
    private val form = MutableStateFlow(SupportFormState(SelectionOption.QUESTION, "", "", false, false))

    @JvmField
    val uiState: StateFlow<SupportFormState> = form.asStateFlow()

    fun setMessage(message: String) {
        form.update { it.copy(message = message) }
    }

    fun setContact(contact: String) {
        form.update { it.copy(contact = contact) }
    }

    override fun select(option: SelectionOption) {
        form.update { it.copy(selected = option) }
    }

    /** Sends the form; on a failure it stays filled in for another try. */
    fun send() {
        // Snapshot taken before the coroutine starts, so typing during the send does not change
        // what is submitted.
        val request = form.value
        form.update { it.copy(sending = true) }
        viewModelScope.launch {
            // Any exception from collecting the report, finding Firestore or writing becomes sent
            // = false instead of escaping.
            val sent = runCatching { submit(request, diagnostics.collectReport()) }.isSuccess
            form.update { it.copy(sending = false, sent = sent) }
        }
    }

    private suspend fun submit(request: SupportFormState, report: DiagnosticsReport) {
        val firestore = firebase.firestore ?: throw IllegalStateException("Firestore is unavailable")
        // Example: topic QUESTION is stored as "question"; a contact of "  " trims to empty and is
        // stored as null.
        val document = mapOf(
            "topic" to request.selected.name.lowercase(),
            "message" to request.message.trim(),
            "contact" to request.contact.trim().ifEmpty { null },
            "diagnostics" to mapOf(
                "app_version" to report.appVersion,
                "os_version" to report.osVersion,
                "device" to report.device,
                "locale" to report.locale,
                "registration" to report.registration.name,
                "install_id" to report.installId,
                "email" to report.account.email,
                "installation_id" to report.account.installationId,
                "attributes" to report.attributes,
                "recent_errors" to report.recentErrors
            )
        )
        // document() with no path gets a new generated id, so each send adds a document; await
        // suspends until the write finishes and throws if it fails.
        firestore.collection("support_requests").document().set(document).await()
    }
}
