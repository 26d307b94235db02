package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Collects a flow into a producer: each value is sent on (CoroutineStateMachine's blocks 5 and 7). */
class SendingCollector(private val producer: ProducerHandle, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        producer.send(value)
    }
}

/** Collects the flow into the producer, run in another context by blocks 5 and 7. */
class ForwardTask(
    private val flow: FlowSource,
    private val producer: ProducerHandle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : SuspendAction2() {
    override suspend fun run(scope: Any?): Any? {
        flow.collect(SendingCollector(producer, kind))
        return Unit
    }
}
