/*
 * Runs as a coroutine body over two captured values, chosen by kind. create copies the captures
 * into a fresh instance bound to the scope, and invoke starts that instance at once. Kinds 10 and
 * 11 hand a formatter to a view model in a single step. Every other kind runs the block in second
 * as a two-step state machine, where label records whether the block was already started, and
 * reports the block's outcome through the deferred in first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched blocks over two captured values, by kind: 10 gives a LabelModel its category
 * formatter, 11 a WalletViewModel its formatter, 26 runs a block (suspend CoroutineScope.() -> T)
 * and completes the deferred with its result or failure.
 */
public final class Handler extends SuspendLambda implements Action2 {
    public final Object first;
    public final Object second;
    public final byte kind;
    public Object scope;
    public int label;

    public Handler(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Handler handler = new Handler(this.first, this.second, completion, this.kind);
        handler.scope = value;
        return handler;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke works on a new instance, so label and scope start fresh; Unit is the resume
        // value of the first step.
        return ((Handler) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 10: {
                ResultKt.throwOnFailure(result);
                ((LabelModel) this.first).useFormatter((Function1<Object, Object>) this.second);
                return Unit.INSTANCE;
            }
            case 11: {
                ResultKt.throwOnFailure(result);
                ((WalletViewModel) this.first).useFormatter((Function1<Object, Object>) this.second);
                return Unit.INSTANCE;
            }
            default: {
                CompletableDeferred deferred = (CompletableDeferred) this.first;
                Object outcome;
                try {
                    // Label 0 is the first entry. The block gets this as its continuation, so a
                    // suspended block later resumes this method with its result.
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(result);
                        this.label = 1;
                        outcome = ((Action2) this.second).invoke((CoroutineScope) this.scope, this);
                        // A suspension returns the marker unchanged, and the deferred stays open
                        // until the resume call arrives with label 1.
                        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return outcome;
                        }
                    } else {
                        // On resume, a failed result is rethrown here and falls into the catch, so
                        // the deferred fails rather than completes.
                        ResultKt.throwOnFailure(result);
                        outcome = result;
                    }
                } catch (Throwable failure) {
                    // Any throwable from the block fails the deferred instead of propagating, and
                    // the body still ends with Unit.
                    deferred.completeExceptionally(failure);
                    return Unit.INSTANCE;
                }
                deferred.complete(outcome);
                return Unit.INSTANCE;
            }
        }
    }
}
