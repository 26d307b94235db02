package unnamed;

import kotlin.Unit;

/** The paywall's callbacks. 15: selects a plan. 16: closes the paywall (back to the screen below). */
public final class MembersLambda implements ActionCallback {
    public final PaywallViewModel viewModel;
    public final Object argument;
    public final byte kind;

    public MembersLambda(PaywallViewModel viewModel, Object argument, byte kind) {
        this.viewModel = viewModel;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 15) {
            viewModel.selectPlan((BillingPeriodItem) argument);
        } else {
            ((Navigator) argument).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
