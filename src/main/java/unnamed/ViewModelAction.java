package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The onboarding buttons that store their step and then go on: 0 ends the pages (onFinish), 1
 * confirms the base currency (onNext).
 */
public final class ViewModelAction implements ActionCallback, lk1 {
    public final OnboardingViewModel viewModel;
    public final Function0 next;
    public final byte kind;

    public ViewModelAction(OnboardingViewModel viewModel, Function0 next, byte kind) {
        this.viewModel = viewModel;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.viewModel.finishPages(this.next);
        } else {
            this.viewModel.confirmBaseCurrency(this.next);
        }
        return Unit.INSTANCE;
    }
}
