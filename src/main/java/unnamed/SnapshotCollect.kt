package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A value read from a source (display) as its snapshot. */
class IconsSnapshot(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source
}

/** Collects the values read from a source: passes the source and each value to block. */
class IconsCollector(
    private val block: ThreeArgLambda,
    private val source: Any?,
    completion: Completion<*>?,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend (Any?, Any?) -> Unit)(source, value)
    }
}

/** Collects the value read now into collector. */
suspend fun collectReads(read: () -> Any?, collector: FlowCollector<Any?>) {
    flow { emit(read()) }.collect(collector)
}
