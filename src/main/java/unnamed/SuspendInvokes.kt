package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Compiled suspend lambdas called from Kotlin as the suspend functions they are: the receiver (or
// single parameter) first, then the caller's continuation.

/** A `suspend (T) -> R` kept as an Action2. */
suspend operator fun Action2.invoke(receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(receiver, it) }

/** Function3.invoke as the compiled bodies spell it. */
fun ThreeArgLambda.call(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)
