package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Compose's Latch: await returns at once while the gate is opened, else suspends until it opens. */
class Gate {
    private var waiters = CompletableDeferred<Unit>()

    var opened: Boolean = false
        set(value) {
            synchronized(this) {
                field = value
                if (value) {
                    waiters.complete(Unit)
                } else if (waiters.isCompleted) {
                    waiters = CompletableDeferred()
                }
            }
        }

    suspend fun await() {
        val pending = synchronized(this) {
            if (opened) return
            waiters
        }
        pending.await()
    }
}
