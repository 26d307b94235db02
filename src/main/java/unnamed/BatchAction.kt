package unnamed

import com.google.firebase.firestore.ListenerRegistration

/** Removes every snapshot listener in the list when their flow closes (awaitClose). */
class BatchAction(private val registrations: List<*>, kind: Byte) : () -> Unit {
    override fun invoke() {
        for (registration in registrations) {
            (registration as ListenerRegistration).remove()
        }
    }
}
