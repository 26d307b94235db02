package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/** Exposes the update being awaited (state), null while none is. */
class ThreeArgHolder {
    @JvmField
    val state = MutableStateFlow<TwoArgHolder?>(null)
}

/** An update that someone completes (deferred) when it has been handled. */
class TwoArgHolder {
    @JvmField
    val deferred = CompletableDeferred<Unit>()
}

/** The latest value a sampling operator holds for its next emission (null: none). */
class Holder4(@JvmField var value: Any?)

/** The downstream collector a sampling operator emits to. */
typealias Holder5 = kotlinx.coroutines.flow.FlowCollector<Any?>
