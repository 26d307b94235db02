package unnamed

import kotlinx.coroutines.CoroutineScope

// One coroutine body per id, each running a single suspend action of the worker.
internal class PushSuspendLambda(
    private val target: Worker,
    private val id: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ids 1 and 3, 2 and 5, and 4 and 6 run the same action; any id outside 0–6 runs load.
        when (id.toInt()) {
            0 -> target.load()
            1 -> target.refresh()
            2 -> target.sync()
            3 -> target.refresh()
            4 -> target.clear()
            5 -> target.sync()
            6 -> target.clear()
            else -> target.load()
        }
    }
}
