package unnamed

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends a Firestore listener's snapshots into a callbackFlow: kind 1 sends each snapshot, kind 2
 * only that something changed. A listener error closes the flow with it.
 */
class SnapshotForwarder(private val producer: ProducerScope<Any?>?, private val kind: Byte) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        val channel = producer ?: return
        if (error != null) {
            channel.close(error)
            return
        }
        if (value != null) {
            channel.trySend(if (kind == 1.toByte()) value else Unit)
        }
    }
}
