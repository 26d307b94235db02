package unnamed

import com.google.firebase.firestore.ListenerRegistration

/** Removes a snapshot listener when its flow closes (awaitClose). */
class ClosingAction(private val registration: ListenerRegistration, kind: Byte) : () -> Unit {
    override fun invoke() {
        registration.remove()
    }
}
