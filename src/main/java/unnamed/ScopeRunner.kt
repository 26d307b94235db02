/*
 * Runs a block while holding the mutex kept by Holder2, after registering an owner built from the
 * current Job. On exit it clears that owner only if no other owner has replaced it, then releases
 * the mutex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ScopeRunner(
    private val parentScope: PreventUserInputMode,
    private val job: Holder2,
    private val block: Action2,
    private val initialValue: Any?,
) {
    suspend fun execute(originalContext: CoroutineScope): Any? {
        // The scope's context must contain a Job, or this throws.
        val job = originalContext.coroutineContext[Job]!!
        val owner = MutexOwner(parentScope, job)
        this.job.attach(owner)
        val mutex = this.job.mutex
        mutex.lock()
        try {
            return this.block.invoke(initialValue)
        } finally {
            // Clear the owner only while it is still this one
            val current = this.job.pending
            while (true) {
                if (current.compareAndSet(owner, null)) break
                val value = current.get()
                if (value !== owner) break
            }
            mutex.unlock(null)
        }
    }
}
