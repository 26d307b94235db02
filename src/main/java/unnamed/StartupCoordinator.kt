package unnamed

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * The app's start as CoroutineStateMachine's block 3 runs it: the app's components are made from
 * the Context while the block waits for the coordinator to be marked ready; once both are done the
 * finish step runs on the main thread.
 */
class StartupCoordinator {
    private val ready = CompletableDeferred<Unit>()

    /** True once the start has finished. */
    @JvmField
    val finished = MutableStateFlow(false)

    fun markReady() {
        ready.complete(Unit)
    }

    /** Waits until markReady; called with the compiled body's continuation. */
    fun awaitReady(completion: Continuation<*>): Any? = callSuspending(completion) { ready.await() }

    fun finish() {
        finished.value = true
    }
}

/**
 * Blocks run with one value, by kind: 0 counts a new collector of a StoreEngine's data (its
 * onStart); 3 makes the app's components from the Context (block 3's start job).
 */
class ContextTask(private val owner: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : SuspendAction2() {
    override suspend fun run(scope: Any?): Any? {
        when (kind) {
            0 -> (owner as StoreEngine).incrementCollector()
            else -> ((owner as Context).applicationContext as ComponentHolder).generatedComponent()
        }
        return Unit
    }
}

/** Block 3's last step, on the main thread: the start has finished. */
class InitFinishTask(private val coordinator: StartupCoordinator, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    SuspendAction2() {
    override suspend fun run(scope: Any?): Any? {
        coordinator.finish()
        return Unit
    }
}
