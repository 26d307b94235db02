/*
 * Implements a coroutine body that calls the view model's refreshSubscription once. invoke makes a
 * fresh copy through create for each launch and starts it. label records whether that call has
 * already been made, so a resumed run does not repeat it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

/** PaymentViewModel's loads, by kind: 0 reads the premium status again (the settings hold a subscription). */
public final class Loader extends SuspendLambda implements Action2 {
    public final PaymentViewModel viewModel;
    public final byte kind;
    public int label;

    public Loader(PaymentViewModel viewModel, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new Loader(this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Loader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 is the first entry. The label is set to 1 before the call, so if the refresh
        // suspends, the resumed run takes the other branch.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Object outcome = this.viewModel.refreshSubscription(this);
            // COROUTINE_SUSPENDED means the refresh will resume this object later, and returning
            // it passes the suspension up to the caller.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else {
            // Resumption after the refresh: a failed result is rethrown here, otherwise the body
            // completes with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
