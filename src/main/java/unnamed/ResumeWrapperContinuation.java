/*
 * Continuation that, when resumed, stores the value, sets the sign bit of label, and calls
 * owner.resume again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeWrapperContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final Resumable owner;

    public ResumeWrapperContinuation(Resumable resumable, Continuation continuation) {
        super(continuation);
        this.owner = resumable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
