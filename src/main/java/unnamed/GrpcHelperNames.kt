package unnamed

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

// The library types GrpcHelper's merged kinds implement and use, under the names it gives them.

/** kotlinx.coroutines' SharingStarted, its one method under the name commands. */
interface StartPolicy : SharingStarted {
    fun commands(default: SubscriberCount): CommandFlow

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = commands(subscriptionCount)
}

typealias SubscriberCount = StateFlow<Int>
typealias CommandFlow = Flow<SharingCommand>
typealias StartCommand = SharingCommand

/** flowOf(value). */
class SingleValueFlow<T>(value: T) : Flow<T> by flowOf(value)

/** gRPC's SharedResourceHolder.Resource: makes the shared value and closes it when the last user is gone. */
interface SharedResource {
    fun create(): Any

    fun close(context: Any)
}

/** gRPC's Metadata.AsciiMarshaller for the grpc-timeout header. */
interface TimeoutCodec {
    fun encode(timeout: Any): String?

    fun decode(p1: String): Any
}

/** Tink's EngineWrapper: a JCA engine of one kind by algorithm name and provider. */
interface EngineFactory {
    fun instanceFor(context: String, keySpecClass: java.security.Provider?): Any
}

/** A monotonic time source in millis. */
interface MonotonicClock {
    fun now(): Long
}

typealias ExtrasKey = CreationExtras.Key<Any?>
typealias Task = Runnable

/** protobuf's MessageInfoFactory. */
interface TypeInfoFactory {
    fun supports(value: Class<*>): Boolean

    fun infoFor(action: Class<*>): TypeInfo
}

/** protobuf's MessageInfo of a message class. */
interface TypeInfo

/** Compose's marker of a reused slot (GrpcHelper kind 19 prints as ReusedSlotId). */
interface SlotMarker

/** Compose's slot writer a range is applied to. */
interface SlotHolder

typealias FieldPair = Pair<String, String>
typealias Equality = CommonUtils
typealias StateOwner = SavedStateOwner
typealias EntryOwner = android.content.Context

/** A navigation destination as a back-stack entry holds it. */
interface EntryComponent

/** The store of the back-stack entries' view models (NavViewModelStoreProvider). */
interface AppContextHolder

/** A class's name as a CreationExtras key prints it. */
class ClassNames private constructor(private val type: Class<*>) {
    fun displayName(): String = type.name

    companion object {
        @JvmStatic
        fun of(type: Class<*>): ClassNames = ClassNames(type)
    }
}

/** gRPC's logger of the TLS details of a channel. */
object SessionLog {
    @JvmField
    val logger: java.util.logging.Logger = java.util.logging.Logger.getLogger("io.grpc.InternalChannelz")
}

/** gRPC's thread factory: daemon threads named by the format with a running number. */
object ThreadFactories {
    @JvmStatic
    fun named(nameFormat: String): java.util.concurrent.ThreadFactory {
        val count = java.util.concurrent.atomic.AtomicLong()
        return java.util.concurrent.ThreadFactory { runnable ->
            Thread(runnable, String.format(nameFormat, count.getAndIncrement())).apply { isDaemon = true }
        }
    }
}

/** gRPC's ExponentialBackoffPolicy settings. */
class BackoffPolicy {
    var random: java.util.Random = java.util.Random()
    var initialBackoffNanos: Long = 0
    var maxBackoffNanos: Long = 0
    var multiplier: Double = 0.0
    var jitter: Double = 0.0
}

/** A navigation back-stack entry as newSession makes it. */
class SessionEntry(
    val owner: EntryOwner?,
    val destination: EntryComponent,
    val arguments: android.os.Bundle?,
    val hostState: EntryState,
    val viewModelStoreProvider: AppContextHolder?,
    val id: String,
    val savedState: android.os.Bundle?
)
