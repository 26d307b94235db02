package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marks a coroutine that runs inside a database transaction (Room's TransactionElement); work
 * started under it joins the open transaction instead of starting its own.
 */
class TransactionContext(@JvmField val database: RoomDb) : AbstractCoroutineContextElement(KEY) {
    companion object KEY : CoroutineContext.Key<TransactionContext>
}
