/*
 * Static bridges from Java into kotlinx.coroutines. switchContext runs a block in another context
 * and returns its result or COROUTINE_SUSPENDED through the caller's continuation. startJob
 * launches a block in a scope and returns its Job at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    // withContext(context) { block }, the caller being the continuation.
    public static Object switchContext(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    // kotlinx.coroutines' scope.launch(context) { block }: bit 1 of mask leaves the context out.
    public static Job startJob(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Any odd mask, such as 1 or 3, drops the passed context, so the job runs in the scope's
        // context alone.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
