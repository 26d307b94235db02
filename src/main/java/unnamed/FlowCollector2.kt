/*
 * Wraps a downstream Handler2 in one of two modes. One passes on only values that differ from the
 * value stored in a shared StateCell. The other passes every value and stores any exception thrown
 * downstream in that cell before rethrowing it.
 */
package unnamed

private class FlowCollector2 private constructor(
    private val mode: Byte,
    private val upstream: Handler2,
    private val sink: StateCell,
) : Handler2 {

    constructor(source: ProducerSource, sink: StateCell, upstream: Handler2) : this(
        START, upstream, sink,
    )

    constructor(upstream: Handler2, sink: StateCell) : this(
        SANITIZE, upstream, sink,
    )

    override suspend fun emit(value: Any?) {
        if (mode == START) {
            // Forward only values that differ from the last one
            val scopeValue = sink.value
            // The NO_VALUE sentinel lets the first value always pass; the cell is updated before
            // forwarding.
            if (scopeValue === StringChecks.NO_VALUE || scopeValue != value) {
                sink.value = value
                upstream.emit(value)
            }
            return
        }
        try {
            upstream.emit(value)
        } catch (e: Throwable) {
            sink.value = e
            throw e
        }
    }

    companion object {
        private const val SANITIZE: Byte = 1
        private const val START: Byte = 0
    }
}
