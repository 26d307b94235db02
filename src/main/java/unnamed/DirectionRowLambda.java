/*
 * Captures the arguments of one TransactionComposables.showDirectionRow call, so the same call can
 * be made again with a new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of TransactionComposables.showDirectionRow. */
public final class DirectionRowLambda implements Function2<Object, Object, Object> {
    public final String amount;
    public final String label;
    public final boolean isIncome;
    public final ar2 modifier;
    public final int changed;

    public DirectionRowLambda(String amount, String label, boolean isIncome, ar2 modifier, int changed) {
        this.amount = amount;
        this.label = label;
        this.isIncome = isIncome;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. The composer is cast to dm1, and changed is passed
        // through ChangedFlags.update with its lowest bit set.
        TransactionComposables.showDirectionRow(amount, label, isIncome, modifier, (dm1) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
