package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * LaunchedEffect(Unit) { requester.requestFocus() }: gives a field the focus when it first shows
 * (kind 1 the starting balance's amount, kind 2 the records search field).
 */
public final class FocusEffect extends SuspendLambda implements Action2, ScopeFunction {
    public final Object target;
    public final byte kind;

    public FocusEffect(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FocusEffect(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((FocusRequester) this.target).requestFocus();
        return Unit.INSTANCE;
    }
}
