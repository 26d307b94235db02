package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

// MutatePriority under the name the scroll bodies use: a stronger mutation cancels a weaker one.
typealias PreventUserInputMode = InputPriority

/** A running mutation (MutatorMutex.Mutator): its priority and the job it runs in. */
class MutexOwner(@JvmField val priority: PreventUserInputMode, @JvmField val job: Job) {
    fun canInterrupt(other: MutexOwner): Boolean = priority >= other.priority

    fun cancel() {
        job.cancel(MutationInterruptedException())
    }
}

/** Why a mutation was cancelled: a stronger one took over. */
class MutationInterruptedException : kotlinx.coroutines.CancellationException("Mutation interrupted")

/**
 * One mutation at a time (MutatorMutex): attaching a new one cancels the current one when it may,
 * and the mutex keeps the blocks from overlapping.
 */
class Holder2 {
    /** The mutation that holds the container, null when none. */
    @JvmField
    val pending = AtomicReference<MutexOwner?>(null)

    @JvmField
    val mutex = Mutex()

    /** Makes owner the current mutation, cancelling the one before; fails when that one is stronger. */
    fun attach(owner: MutexOwner) {
        while (true) {
            val current = pending.get()
            if (current == null || owner.canInterrupt(current)) {
                if (pending.compareAndSet(current, owner)) {
                    current?.cancel()
                    return
                }
            } else {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
        }
    }

    /** Runs block as a mutation of this priority in the caller's job. */
    suspend fun <R> mutate(priority: PreventUserInputMode, block: suspend () -> R): R {
        val job = kotlin.coroutines.coroutineContext[Job]!!
        val owner = MutexOwner(priority, job)
        attach(owner)
        mutex.lock()
        try {
            return block()
        } finally {
            pending.compareAndSet(owner, null)
            mutex.unlock()
        }
    }
}
