package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Coroutine helpers under the callers' names. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Room's DBUtil.performSuspending: the statement block on the database, in a transaction if asked. */
    public static Object runOnDatabase(Continuation continuation, Function1 block, RoomDb database, boolean readOnly, boolean inTransaction) {
        return DbUtils.performSuspending(continuation, block, database, readOnly, inTransaction);
    }
}
