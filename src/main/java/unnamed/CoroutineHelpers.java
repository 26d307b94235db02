package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

// kotlinx.coroutines calls in the form the compiled coroutine bodies make them: the body passes
// itself as the continuation and gets the value or COROUTINE_SUSPENDED back.
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    // kotlin.ResultKt's check of a resumed result: a failure is thrown, a value passes.
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // withContext(context) { block }
    public static Object withContext(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    public static Object runOn(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    public static Object runInContext(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    // producer.awaitClose { onClose }: suspends until the channel is closed, then runs onClose.
    public static Object awaitClose(ProducerScope producer, Function0 onClose, Continuation completion) {
        return ProduceKt.awaitClose(producer, onClose, completion);
    }

    /** A marker value a listener gets where no previous value is known. */
    public static final Object sentinel = new Object();
}
