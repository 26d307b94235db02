/*
 * Re-runs TransactionComposables.showEmptyState with the composer it is invoked with. It passes
 * ChangedFlags.update applied to the stored flags with bit 0 set, ignores the second argument and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of TransactionComposables.showEmptyState. */
public final class EmptyStateLambda implements Function2<Object, Object, Object> {
    public final int changed;

    public EmptyStateLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TransactionComposables.showEmptyState(ChangedFlags.update(changed | 1), (dm1) composer);
        return Unit.INSTANCE;
    }
}
