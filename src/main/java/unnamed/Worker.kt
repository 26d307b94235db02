package unnamed

/** The suspending actions a PushSuspendLambda runs, one per id. */
interface Worker {
    suspend fun load()

    suspend fun refresh()

    suspend fun sync()

    suspend fun clear()
}
