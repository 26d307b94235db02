/*
 * Continuation for Owner.resume. It stores the resumed value and sets the top bit of flags with
 * OR, keeping the lower bits, then calls owner.resume again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public final Owner owner;
    public Object value;
    public SuspendState state;
    public int flags;

    public SuspendingContinuation(Owner owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        Object resumed = owner.resume(null, this);
        return resumed;
    }
}
