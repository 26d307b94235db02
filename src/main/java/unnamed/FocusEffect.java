/*
 * A suspend lambda that asks its FocusRequester for focus once when it runs. invoke builds a fresh
 * copy through create and runs that copy straight to the end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The effect (kind 2) that moves the focus to a field once it is shown. */
public final class FocusEffect extends SuspendLambda implements ScopeFunction {
    public final FocusRequester requester;
    public final byte kind;

    public FocusEffect(FocusRequester requester, Continuation completion, byte kind) {
        super(2, completion);
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy keeps the requester and the kind; value is ignored.
        return new FocusEffect(requester, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so focus is requested only after a successful resume.
        ResultKt.throwOnFailure(result);
        requester.requestFocus();
        return Unit.INSTANCE;
    }
}
