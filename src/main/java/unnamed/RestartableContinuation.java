package unnamed;

import kotlin.coroutines.Continuation;

public final class RestartableContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final StateDispatcher owner;

    public RestartableContinuation(StateDispatcher stateDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = stateDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets label's sign bit, then re-enters emit with this
        // same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
