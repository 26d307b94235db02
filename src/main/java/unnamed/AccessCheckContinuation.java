/*
 * Holds the suspended state of GrpcHelper.runChecked (its result, label and write flag) and, on
 * resumption, calls runChecked again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation of GrpcHelper.runChecked: keeps whether the call writes across its suspension. */
public final class AccessCheckContinuation extends Continuation2 {
    public final GrpcHelper owner;
    public Object result;
    public int label;
    public boolean writeFlag;

    public AccessCheckContinuation(GrpcHelper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result and sets label's top bit before re-entering runChecked with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runChecked(false, null, this);
    }
}
