package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// MutatorMutex and MutatePriority under the minified names multiStateCase1 uses.
typealias w93 = Holder2
typealias mw4 = PreventUserInputMode

/** MutatorMutex.mutate with its block as the compiled lambdas hold it (bl1: suspend CoroutineScope.() -> R). */
suspend fun Holder2.e(priority: PreventUserInputMode, block: bl1): Any? =
    mutate(priority) { coroutineScope { suspendCoroutineUninterceptedOrReturn { block.invoke(this, it) } } }

// The block of an anchored drag (fl1): suspend AnchoredDragScope.(anchors, targetValue) -> Unit, the
// state being its scope.
typealias fl1 = suspend wb.(Any?, Any?) -> Unit

/** A state dragged between anchors (AnchoredDraggableState): its anchors and the value a drag goes to. */
class wb(@JvmField val anchors: Any?) {
    private val target = SnapshotMutableState<Any?>(null)

    /** The value the current drag goes to (null when none). */
    val dragTarget: Any?
        get() = target.value

    /** Sets the value the drag goes to. */
    fun r(value: Any?) {
        target.value = value
    }
}

/** What a state's drag restarts on (merged lambda, kind 3): its anchors and its drag target. */
class pb(private val state: wb, kind: Int) : () -> Pair<Any?, Any?> {
    override fun invoke(): Pair<Any?, Any?> = state.anchors to state.dragTarget
}

/**
 * An anchored drag's body (merged suspend lambda, kind 5; completion unused, a call runs on its
 * caller's): block on the state with the latest anchors and target.
 */
class r(private val block: fl1, private val state: wb, completion: Continuation<*>?, kind: Int) :
    suspend (Pair<Any?, Any?>) -> Unit {
    override suspend fun invoke(inputs: Pair<Any?, Any?>) {
        state.block(inputs.first, inputs.second)
    }
}

/**
 * Runs block with the value of inputs, and again (cancelling the run before) each time that value
 * changes, until a run completes (restartable).
 */
suspend fun <I> restartable(inputs: () -> I, block: suspend (I) -> Unit) {
    try {
        coroutineScope {
            var previous: Job? = null
            SnapshotFlows.snapshotFlow(inputs).collect { latest ->
                previous?.apply {
                    cancel(DragFinished())
                    join()
                }
                previous = launch(start = CoroutineStart.UNDISPATCHED) {
                    block(latest)
                    this@coroutineScope.cancel(DragFinished())
                }
            }
        }
    } catch (finished: DragFinished) {
    }
}

/** Ends restartable once a run completes. */
private class DragFinished : CancellationException("Anchored drag finished")
