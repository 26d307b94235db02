package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The map operator over source: kind 2 maps the signed-in account to its uid (null when signed out). */
class MappedFlow(private val source: Flow<*>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        2.toByte() -> (value as AccountInfo?)?.uid
        else -> value
    }
}
