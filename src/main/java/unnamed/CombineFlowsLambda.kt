/*
 * Combines the latest values of several flows. It launches one CombineFlowsLambdaChild per flow in
 * the given scope and passes each one the same channel. The body then receives IndexedItem values
 * from that channel in rounds and keeps the newest value per flow in results. Once every flow has
 * emitted at least once, each round hands the values to transform together with collector. Before
 * each suspension the locals are copied into fields and label is set, and labels 1 to 3 reload
 * them on resume.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

class CombineFlowsLambda(
    completion: Completion<*>?,
    val collector: Holder5,
    val supplier: Action0,
    val transform: ThreeArgLambda,
    val flows: Array<FlowSource>
) : SuspendLambda(2, completion), ScopeFunction {

    /**
     * Holds one slot per flow, each filled with the sentinel until that flow's first item arrives.
     */
    lateinit var results: Array<Any?>
    lateinit var channel: ResultChannel
    /**
     * Records, per flow, the round number in which it last delivered an item, so a round ends when
     * a flow repeats.
     */
    lateinit var doneFlags: ByteArray
    var flowCount = 0
    /**
     * Counts the flows that have not emitted yet; transform runs only when this is zero.
     */
    var pending = 0
    var step = 0
    /**
     * Gives the resume point: 0 on the first run, 1 after receiveCatching, 2 after transform with
     * results, and 3 after transform with the supplier's array.
     */
    var label: Byte = 0
    var scope: Any? = null

    /**
     * Makes a fresh instance over the same captured values and keeps the scope that the children
     * will be launched in.
     */
    override fun create(value: Any?, completion: Completion<*>?): Completion<*> {
        val lambda = CombineFlowsLambda(completion, collector, supplier, transform, flows)
        lambda.scope = value
        return lambda
    }

    override fun invoke(value: Any?, completion: Any?) =
        (create(value as CoroutineScope?, completion as Completion<*>?) as CombineFlowsLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val sentinel = Objects2.UNINITIALIZED
        val coroutineScope = this.scope as CoroutineScope?
        val suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED

        var results: Array<Any?>
        var inter: ResultChannel
        var size: Int
        var done: ByteArray
        var remaining: Int
        var seq: Int
        var received: Any? = null
        var receiveNext = true

        when (label.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                size = flows.size
                // With no flows, nothing is launched and transform is never called.
                if (size == 0) return Unit

                results = arrayOfNulls(size)
                Arrays2.fill(0, size, sentinel, results)
                inter = CoroutineUtils.createChannel(size, 6, null)

                // One counter, starting at size, is shared by every child.
                val remainingCount = AtomicInteger(size)
                val upstream = flows
                for (idx in 0 until size) {
                    Builders.launch(
                        coroutineScope, null,
                        CombineFlowsLambdaChild(upstream, idx, remainingCount, inter, null, 0), 3
                    )
                }
                done = ByteArray(size)
                seq = 0
                remaining = size
            }
            1 -> {
                seq = step
                remaining = pending
                size = flowCount
                done = doneFlags
                inter = channel
                results = this.results
                ResultKt.throwOnFailure(result)
                // On resume from receiveCatching, the received value is taken from the result and
                // receiveNext is cleared, so the loop processes it instead of receiving again.
                received = (result as ReceiveResult).value
                receiveNext = false
            }
            2 -> {
                seq = step
                remaining = pending
                size = flowCount
                done = doneFlags
                inter = channel
                results = this.results
                ResultKt.throwOnFailure(result)
            }
            3 -> {
                seq = step
                remaining = pending
                size = flowCount
                done = doneFlags
                inter = channel
                results = this.results
                ResultKt.throwOnFailure(result)
            }
            else -> {
                ErrorLog.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            if (receiveNext) {
                // Wraps the round number in byte range, the same range as the doneFlags entries;
                // for example, 127 + 1 becomes -128.
                seq = (seq + 1).toByte().toInt()
                // scope is used only on the first run, so it is dropped before suspending.
                this.scope = null
                this.results = results
                this.channel = inter
                this.doneFlags = done
                this.flowCount = size
                this.pending = remaining
                this.step = seq
                label = 1
                received = inter.receiveCatching(this)
                if (received === suspendMarker) return suspendMarker
            }
            receiveNext = true
            // When no item is received, the loop ends and the body returns Unit.
            var item = ReceiveResult.getOrNull(received) as IndexedItem?
            if (item == null) break
            // Drain whatever is already buffered until a flow repeats within this round.
            while (item != null) {
                // The value is stored before the round check, so a flow seen twice in a round
                // still leaves its newest value. With buffered A1 and A2, the round stores A1,
                // marks A, stores A2 and then stops.
                val idx = item.index
                val old = results[idx]
                results[idx] = item.value
                // Only a flow's first value lowers remaining. With three flows, remaining goes 3,
                // 2, 1, 0 as each one emits for the first time, and later values just overwrite.
                if (old === sentinel) remaining--
                if (done[idx].toInt() == seq) break
                done[idx] = seq.toByte()
                item = ReceiveResult.getOrNull(inter.tryReceive()) as IndexedItem?
            }
            if (remaining == 0) {
                // When supplier returns null, results itself goes to transform (label 2).
                // Otherwise Arrays2.copy is called on results and the returned array, and that
                // array goes to transform instead (label 3).
                val sig = supplier.invoke() as Array<Any?>?
                val col = collector
                val lambda = transform
                if (sig == null) {
                    this.scope = null
                    this.results = results
                    this.channel = inter
                    this.doneFlags = done
                    this.flowCount = size
                    this.pending = remaining
                    this.step = seq
                    label = 2
                    if (lambda.call(col, results, this) === suspendMarker) return suspendMarker
                } else {
                    Arrays2.copy(0, 0, 14, results, sig)
                    this.scope = null
                    this.results = results
                    this.channel = inter
                    this.doneFlags = done
                    this.flowCount = size
                    this.pending = remaining
                    this.step = seq
                    label = 3
                    if (lambda.call(col, sig, this) === suspendMarker) return suspendMarker
                }
            }
        }
        return Unit
    }

}
