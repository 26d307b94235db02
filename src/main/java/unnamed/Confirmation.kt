package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** What a confirmation dialog asks. */
enum class ConfirmAction {
    DELETE_CATEGORY,
}

/**
 * A confirmation the screen shows as a dialog: confirm suspends until the user answers (true to
 * go on); the question asked is [pending] meanwhile. The compiled coroutine bodies call it with
 * their continuation and get the answer or COROUTINE_SUSPENDED.
 */
class Confirmation {
    @JvmField
    val pending = StateStore<ConfirmAction?>(null)
    private var answer: CompletableDeferred<Boolean>? = null

    @Suppress("UNCHECKED_CAST")
    fun confirm(action: ConfirmAction, completion: Continuation<*>): Any? =
        (suspend { ask(action) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Boolean>)

    private suspend fun ask(action: ConfirmAction): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        answer?.complete(false)
        answer = deferred
        pending.value = action
        return try {
            deferred.await()
        } finally {
            if (answer === deferred) {
                answer = null
                pending.value = null
            }
        }
    }

    /** The user's answer to the question shown. */
    fun answer(confirmed: Boolean) {
        answer?.complete(confirmed)
    }
}
