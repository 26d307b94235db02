package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.functions.Function1;

// Kotlin and kotlinx.coroutines calls under the name the compiled coroutine bodies use; a suspending
// one takes the caller as its continuation and returns the value or COROUTINE_SUSPENDED.
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    // kotlin.ResultKt's check of a resumed result: a failure is thrown, a value passes.
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // producer.awaitClose { onClose }
    public static Object awaitClose(ProducerScope producer, Function0 onClose, Continuation completion) {
        return ProduceKt.awaitClose(producer, onClose, completion);
    }

    // coroutineScope { block }
    public static Object coroutineScope(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }

    // Channel(capacity), the overflow policy (suspend) and undelivered-element handler (none) left
    // at their defaults, as mask tells.
    public static Channel createChannel(int capacity, int mask, Object marker) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }


    /** Room's DBUtil.performSuspending: the statement block on the database, in a transaction if asked. */
    public static Object runOnDatabase(Continuation continuation, Function1 block, RoomDb database, boolean readOnly, boolean inTransaction) {
        return DbUtils.performSuspending(continuation, block, database, readOnly, inTransaction);
    }
}
