/*
 * Converts the input with state.a.a and stores it, sets state.e and state.d, then runs z53.b over
 * a fresh looping state with a callback that shares the boundReached flag. state.c() runs both on
 * normal return and on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun boundedRetrySuspendFunction(state: ui, input: Any?, spec: lo4, startTime: Long, vTimeoutSockLoop: (ui) -> Unit): ck {
    try {
        state.c.c = state.a.a.invoke(input) as kk
        state.e.setValue(spec.c)
        state.d.setValue(true)
        val initialState = state.c
        // the running state gets its own copy of the velocity vector
        val kkS = u02.l(initialState.c)
        val fkLoopingState = fk(initialState.a, initialState.b.getValue(), kkS, initialState.d, Long.MIN_VALUE, initialState.f)
        val boundReached = ap3()

        z53.b(fkLoopingState, spec, startTime, ri(state, fkLoopingState, vTimeoutSockLoop, boundReached, 0))
        // Only a flag set to true gives BoundReached; a null or false flag gives Finished.
        val reason = if (boundReached.a == true) ak.BoundReached else ak.Finished
        state.c()
        return ck(fkLoopingState, reason)
    } catch (e: CancellationException) {
        state.c()
        throw e
    }
}
