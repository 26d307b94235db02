package unnamed;

import kotlin.coroutines.Continuation;

public final class RouteContinuation extends Continuation2 {
	public Object result;
	public int state;

	public final StateDispatcher owner;

	public RouteContinuation(final StateDispatcher owner, final Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sets the top bit to flag re-entry. The arguments are null because emit receives this
		// continuation.
		this.state |= 0x80000000;
		return this.owner.emit(null, this);
	}
}
