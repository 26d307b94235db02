package unnamed

import kotlinx.coroutines.CancellationException

/** Thrown by a collector to stop its flow early (kotlinx's AbortFlowException): owner is the collector. */
class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
