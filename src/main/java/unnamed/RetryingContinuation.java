package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryingContinuation extends Continuation2 {
    public final StateDispatcher owner;
    public Object result;
    public int label;

    public RetryingContinuation(StateDispatcher stateDispatcher, Continuation completion) {
        super(completion);
        this.owner = stateDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label with OR, so the lower bits stay, before this continuation goes
        // back to owner.emit.
        this.label |= Integer.MIN_VALUE;
        StateDispatcher stateDispatcher = this.owner;
        return stateDispatcher.emit(null, this);
    }
}
