package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A source of transactions kept in sync: each direction (kind) runs as its own loop. */
interface TransactionSource {
    suspend fun sync(options: SyncOptions, kind: Int)
}

/** How a transaction source syncs (given by the screen that starts it). */
interface SyncOptions

/** The block launched for one sync direction of a source (kinds 1 and 2 run side by side). */
class SyncLambda(
    private val source: TransactionSource,
    private val options: SyncOptions,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.sync(options, kind.toInt())
    }
}
