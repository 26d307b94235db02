package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// DataStore's read states (State) under the names CoroutineStateMachine's block 2 uses:
// ResultBase with ValueSnapshot (Data) and ErrorResult (ReadException).
typealias StoreState = ResultBase
typealias DataState = ValueSnapshot
typealias ReadErrorState = ErrorResult

/** Nothing read yet (UnInitialized). */
object UnreadState : ResultBase(-1)

/** A first read that has started and not finished. */
object PendingState : ResultBase(-1)

/** The store is closed (Final); its readers end. */
class FinalState(@JvmField val finalException: Throwable) : ResultBase(Int.MAX_VALUE)

/** The failure a read ended with. */
val ErrorResult.error: Throwable
    get() = cause

/** The context the store's reads run on. */
fun CoroutineScope.coroutineContext(): CoroutineContext = coroutineContext

/** The store's latest read state. */
class StoreCache {
    private val current = MutableStateFlow<ResultBase>(UnreadState)

    @JvmField
    val state: StateFlow<ResultBase> = current

    fun update(next: ResultBase) {
        current.value = next
    }
}

/**
 * DataStore's engine (DataStoreImpl) as block 2 reads it: the data is read through [read] on the
 * executor's scope, each read a new version kept in the in-memory cache.
 */
class StoreEngine(@JvmField val executor: CoroutineScope, private val read: suspend () -> Any?) {
    @JvmField
    val inMemoryCache = StoreCache()
    private val readLock = Mutex()
    private var version = 0
    private val collectors = AtomicInteger()

    /** How many collectors follow the data now. */
    val collectorCount: Int
        get() = collectors.get()

    /** The cached data, or the result of reading it when nothing was read yet or the last read failed. */
    suspend fun readState(): ResultBase {
        val cached = inMemoryCache.state.value
        if (cached is ValueSnapshot || cached is FinalState) {
            return cached
        }
        return readLock.withLock {
            val latest = inMemoryCache.state.value
            if (latest is ValueSnapshot || latest is FinalState) {
                latest
            } else {
                inMemoryCache.update(PendingState)
                val next = try {
                    val value = read()
                    ValueSnapshot(value, value?.hashCode() ?: 0, ++version)
                } catch (e: Throwable) {
                    ErrorResult(version, e)
                }
                inMemoryCache.update(next)
                next
            }
        }
    }

    fun incrementCollector() {
        collectors.incrementAndGet()
    }

    fun decrementCollector() {
        collectors.decrementAndGet()
    }
}

/** Calls a compiled suspend block (a Function2 taking its continuation last) with one value. */
internal suspend fun invokeSuspending(block: Any?, value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Any?, Any?, Any?>).invoke(value, continuation)
    }

/** Block 2's first read, on the executor's context. */
class StoreReadTask(private val store: StoreEngine, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : SuspendAction2() {
    override suspend fun run(scope: Any?): Any? = store.readState()
}

/** takeWhile's test in block 2: the data goes on until the store is closed. */
class StoreStep(private val arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : SuspendAction2() {
    override suspend fun run(scope: Any?): Any? = scope !is FinalState
}

/** dropWhile's test in block 2: data not newer than the value already sent is skipped. */
class InitialValueTask(private val initial: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : SuspendAction2() {
    override suspend fun run(scope: Any?): Any? = scope is ValueSnapshot && scope.version <= (initial as ResultBase).version
}

/** onCompletion in block 2: the collector has gone. */
class StoreWriteTask(private val store: StoreEngine, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : SuspendAction2() {
    override suspend fun run(scope: Any?): Any? {
        store.decrementCollector()
        return Unit
    }
}

/** Flow operators taking a compiled block, by kind: 17 onStart(first) on second, 18 dropWhile(second) on first. */
class FlowCombiner(private val kind: Int, private val first: Any?, private val second: Any?, private val flag: Boolean) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow = when (kind) {
            17 -> (second as Flow<Any?>).onStart { invokeSuspending(first, this) }
            else -> (first as Flow<Any?>).dropWhile { invokeSuspending(second, it) as Boolean }
        }
        flow.collect(collector)
    }
}

/** Flow operators by kind: 18 takeWhile(step), 16 onCompletion(step) with the cause. */
class FlowPipe(private val upstream: Any?, private val step: Any?, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow = upstream as Flow<Any?>
        val piped = when (kind) {
            18 -> flow.takeWhile { invokeSuspending(step, it) as Boolean }
            else -> flow.onCompletion { invokeSuspending(step, it) }
        }
        piped.collect(collector)
    }
}

/** Block 2's states as the data they hold: a failed read throws its cause. */
class DistinctFlow(private val upstream: Any?, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (upstream as Flow<Any?>).map { state ->
            when (state) {
                is ErrorResult -> throw state.cause
                is ValueSnapshot -> state.value
                else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }.collect(collector)
    }
}

/** A collector that fails with the error it was given. */
class ThrowingCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}

object Branches {
    /** A when over a closed set of states matched none of them. */
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
