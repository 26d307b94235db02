/*
 * Handles the Continue press: turns loading on, then hands the amount text, sign flag and onSaved
 * callback to the view model's saveStartingBalance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The starting balance's Continue (kind 2): shows the button loading, stores the balance (minus
 * when the sign is on), then calls onSaved.
 */
public final class SaveBalanceAction implements ActionCallback, lk1 {
    public final OnboardingViewModel viewModel;
    public final Object onSaved;
    public final ValueState loadingState;
    public final MutableValue amountState;
    public final MutableValue signState;
    public final byte kind;

    public SaveBalanceAction(OnboardingViewModel viewModel, Object onSaved, ValueState loadingState, MutableValue amountState, MutableValue signState, byte kind) {
        this.viewModel = viewModel;
        this.onSaved = onSaved;
        this.loadingState = loadingState;
        this.amountState = amountState;
        this.signState = signState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((MutableValue) this.loadingState).setValue(Boolean.TRUE);
        // The casts require amountState to hold a String, signState a Boolean and onSaved a
        // Function0; other values throw ClassCastException.
        this.viewModel.saveStartingBalance((String) this.amountState.getValue(), (Boolean) this.signState.getValue(), (Function0) this.onSaved);
        return Unit.INSTANCE;
    }
}
