package unnamed

/** A sheet or drawer that opens and closes. */
class PanelState {
    @JvmField
    val open = SnapshotStates.mutableStateOf(false)

    suspend fun open() {
        open.value = true
    }

    suspend fun close() {
        open.value = false
    }
}

/** A panel's tasks, picked by kind: 0 opens it. */
class PanelTask(private val panel: PanelState, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val kind: Byte) :
    SuspendAction2() {
    override suspend fun run(scope: Any?): Any? {
        panel.open()
        return Unit
    }
}
