package unnamed;

import kotlin.Unit;

/**
 * The starting balance's Continue (kind 2): shows the button loading, stores the balance (minus
 * when the sign is on), then opens the main screen with the first-run screens dropped.
 */
public final class SaveBalanceAction implements ActionCallback, lk1 {
    public final OnboardingViewModel viewModel;
    public final Navigator2 navigator;
    public final ValueState loadingState;
    public final MutableValue amountState;
    public final MutableValue signState;
    public final byte kind;

    public SaveBalanceAction(OnboardingViewModel viewModel, Navigator2 navigator, ValueState loadingState, MutableValue amountState, MutableValue signState, byte kind) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.loadingState = loadingState;
        this.amountState = amountState;
        this.signState = signState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((MutableValue) this.loadingState).setValue(Boolean.TRUE);
        Navigator2 nav = this.navigator;
        this.viewModel.saveStartingBalance((String) this.amountState.getValue(), (Boolean) this.signState.getValue(), () -> {
            NavOptions options = new NavOptions(false, false, -1, true, false, -1, -1);
            options.popUpToRoute = nav.getBackStack().get(0).route;
            nav.navigate(MainRoute.INSTANCE, options);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
