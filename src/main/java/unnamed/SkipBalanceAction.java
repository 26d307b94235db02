package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The starting balance's Skip: clears the amount, then saves through Continue (a zero balance). */
public final class SkipBalanceAction implements ActionCallback, lk1 {
    public final Function0 onContinue;
    public final MutableValue amountState;
    public final byte kind;

    public SkipBalanceAction(Function0 onContinue, MutableValue amountState, byte kind) {
        this.onContinue = onContinue;
        this.amountState = amountState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.amountState.setValue("");
        this.onContinue.invoke();
        return Unit.INSTANCE;
    }
}
