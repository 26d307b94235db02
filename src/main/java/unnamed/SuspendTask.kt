package unnamed

/** The diagnostics' install id read (kind 19): the Firebase installation id, or the app's own. */
class SuspendTask(
    private val collector: DiagnosticsCollector,
    completion: Completion<*>?,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = collector.scope.installationId()
}
