package unnamed

import kotlin.coroutines.Continuation

/**
 * An action with optional steps before and after it (CoroutineStateMachine's block 9); each step
 * is a suspend block called with the continuation.
 */
class ActionNode(
    @JvmField val beforeAction: Function1<Any?, Any?>?,
    @JvmField val afterAction: Function1<Any?, Any?>?,
)

/** The action run on a node, called with the compiled body's continuation. */
fun interface NodeAction {
    fun run(node: ActionNode, completion: Continuation<*>): Any?
}
