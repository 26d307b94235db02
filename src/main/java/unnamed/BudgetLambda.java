/*
 * A click callback that hands its captured budget to onSelect. The no-argument and one-argument
 * invoke forms behave the same.
 */
package unnamed;

import kotlin.Unit;

/** A shared budget row's click (kind 23): selects that budget. */
public final class BudgetLambda implements ActionCallback, Callback2 {
    public final ValueCallback onSelect;
    public final SharedBudget budget;
    public final byte kind;

    public BudgetLambda(ValueCallback onSelect, SharedBudget budget, byte kind) {
        this.onSelect = onSelect;
        this.budget = budget;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(budget);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object ignored) {
        // The argument is ignored, so any value passed leads to the same selection.
        return invoke();
    }
}
