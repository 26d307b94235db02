/*
 * A bound function reference. Its invoke passes the block and continuation to
 * RoomDbExtensions.compatTransactionCoroutineExecute, with the bound receiver as the database.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The bound reference database::compatTransactionCoroutineExecute. */
public final class CompatTransactionRef extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public CompatTransactionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object block, Object continuation) {
        // The bound receiver must be a RoomDb, and the arguments a Function1 and a Continuation,
        // or the casts throw ClassCastException.
        return RoomDbExtensions.compatTransactionCoroutineExecute((RoomDb) getBoundReceiver(), (Function1) block, (Continuation) continuation);
    }
}
