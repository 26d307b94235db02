package unnamed

import kotlinx.coroutines.CompletableDeferred

/** What a confirmation dialog asks. */
enum class ConfirmAction {
    DELETE_CATEGORY,
}

/**
 * A confirmation the screen shows as a dialog: confirm suspends until the user answers (true to
 * go on); the question asked is [pending] meanwhile.
 */
class Confirmation {
    @JvmField
    val pending = StateStore<ConfirmAction?>(null)
    private var answer: CompletableDeferred<Boolean>? = null

    suspend fun confirm(action: ConfirmAction): Boolean {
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
