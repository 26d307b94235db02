package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

// The channel combine's collectors send their values into.
typealias ResultChannel = Channel<Any?>

/** A value of one of the combined flows, with the flow's index (combine's Update). */
class IndexedItem(@JvmField val index: Int, @JvmField val value: Any?)

/** A receive's outcome (ChannelResult): the element, or [Closed] once the channel is closed. */
class ReceiveResult(@JvmField val value: Any?) {
    object Closed

    companion object {
        /** The element a receive got, null when the channel was closed. */
        @JvmStatic
        fun getOrNull(holder: Any?): Any? = when (holder) {
            is ReceiveResult -> getOrNull(holder.value)
            is ChannelResult<*> -> holder.getOrNull()
            Closed -> null
            else -> holder
        }
    }
}

/** receiveCatching as a compiled coroutine body calls it. */
fun Channel<Any?>.receiveCatching(completion: Continuation<*>): Any? = callSuspending(completion) {
    val result = receiveCatching()
    ReceiveResult(if (result.isClosed) ReceiveResult.Closed else result.getOrNull())
}

object Arrays2 {
    /** fill(element, fromIndex, toIndex). */
    @JvmStatic
    fun fill(fromIndex: Int, toIndex: Int, element: Any?, array: Array<Any?>) {
        array.fill(element, fromIndex, toIndex)
    }

    /** copyInto$default: the whole source from startIndex (the mask leaves the end index at its default). */
    @JvmStatic
    fun copy(destinationOffset: Int, startIndex: Int, defaults: Int, source: Array<Any?>, destination: Array<Any?>) {
        source.copyInto(destination, destinationOffset, startIndex, source.size)
    }
}

object Builders {
    /** launch$default: the start left default (mask 3: context too when null). */
    @JvmStatic
    fun launch(scope: CoroutineScope?, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope!!.launch(context ?: EmptyCoroutineContext, block = block)
}

/**
 * combine's collector of flow index: sends each value as an IndexedItem, and closes the channel when
 * it is the last collector to end. kind is the merged lambda's case (0).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun CombineFlowsLambdaChild(
    flows: Array<FlowSource>,
    index: Int,
    remaining: AtomicInteger,
    channel: ResultChannel,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    try {
        (flows[index] as Flow<Any?>).collect { value ->
            channel.send(IndexedItem(index, value))
            // Lets the combining side take the value before the next one comes.
            yield()
        }
    } finally {
        if (remaining.decrementAndGet() == 0) {
            channel.close()
        }
    }
}
