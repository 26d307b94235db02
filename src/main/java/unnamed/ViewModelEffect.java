/*
 * Runs one onboarding effect as a suspend lambda. invoke makes a fresh copy through create and
 * runs invokeSuspend once with Unit. That call invokes the view model method chosen by kind and
 * returns without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The onboarding screens' LaunchedEffect(Unit) blocks, by kind: 0 and 3 show the base currency
 * (base currency and starting balance screens), 1, 2 and 4 record the step shown (base currency,
 * pages, starting balance).
 */
public final class ViewModelEffect extends SuspendLambda implements Action2 {
    public final OnboardingViewModel viewModel;
    public final byte kind;

    public ViewModelEffect(OnboardingViewModel viewModel, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance copies viewModel and kind, so each launch runs its own instance with
        // the same choice.
        return new ViewModelEffect(this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewModelEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with a failure, throwOnFailure rethrows it, so a failed start
        // never reaches the view model.
        ResultKt.throwOnFailure(result);
        OnboardingViewModel vm = this.viewModel;
        // Every kind outside 0 to 3 falls to the default, so 4 and any out-of-range value record
        // starting_balance.
        switch (this.kind) {
            case 0:
            case 3:
                vm.loadCurrency();
                break;
            case 1:
                vm.trackStep("base_currency");
                break;
            case 2:
                vm.trackStep("pages");
                break;
            default:
                vm.trackStep("starting_balance");
                break;
        }
        return Unit.INSTANCE;
    }
}
