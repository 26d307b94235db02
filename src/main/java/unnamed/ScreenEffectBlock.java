/*
 * A two-parameter coroutine block whose each run passes its resolver and transfer label to the
 * view model's useLabels, finishing at once without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** kind 6: the transactions tab's effect, which gives its view model the names search matches by. */
public final class ScreenEffectBlock extends SuspendLambda implements bl1 {
    public final byte kind;
    public final ViewModelHolder viewModel;
    public final LabelResolver resolver;
    public final String transferLabel;

    public ScreenEffectBlock(ViewModelHolder viewModel, LabelResolver resolver, String transferLabel,
            Continuation completion, byte kind) {
        // Arity 2: invoke takes the scope and the continuation.
        super(2, completion);
        this.kind = kind;
        this.viewModel = viewModel;
        this.resolver = resolver;
        this.transferLabel = transferLabel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScreenEffectBlock(viewModel, resolver, transferLabel, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs a fresh copy bound to the given continuation, ignoring the scope.
        return ((ScreenEffectBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before useLabels runs.
        ResultKt.throwOnFailure(result);
        viewModel.useLabels(resolver, transferLabel);
        return Unit.INSTANCE;
    }
}
