/*
 * Suspends on the stored Deferred and returns its value as a coroutine body. invoke builds a fresh
 * block through create and starts it with Unit, and invokeSuspend steps through label 0, then 1.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

// The suspend block { deferred.await() } (kind 17, the one its callers make).
public final class AwaitBlock extends SuspendLambda implements Action2 {
    public final Deferred deferred;
    public final byte kind;
    public int label;

    public AwaitBlock(Deferred deferred, Continuation completion, byte kind) {
        // Arity 2 matches invoke's two arguments, the scope and the completion.
        super(2, completion);
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AwaitBlock(this.deferred, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AwaitBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A nonzero label means the await has resumed: a failure result is rethrown, and otherwise
        // result already holds the deferred's value.
        if (this.label != 0) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        ResultKt.throwOnFailure(result);
        this.label = 1;
        // The value, or COROUTINE_SUSPENDED; then the resumed result comes through label 1.
        return this.deferred.await(this);
    }
}
