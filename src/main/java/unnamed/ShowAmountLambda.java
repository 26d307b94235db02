/*
 * Holds every argument of one showAmountCard call. When invoked with a composer, it calls
 * showAmountCard again with the same values and ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of TransactionComposables.showAmountCard. */
public final class ShowAmountLambda implements Function2<Object, Object, Object> {
    public final String label;
    public final String glyph;
    public final long tint;
    public final String title;
    public final int count;
    public final String amount;
    public final long amountColor;
    public final SnapshotStateMap expandedState;
    public final rc0 content;
    /**
     * These are the change flags of the first call, reused on each invoke.
     */
    public final int changed;

    public ShowAmountLambda(String label, String glyph, long tint, String title, int count, String amount,
            long amountColor, SnapshotStateMap expandedState, rc0 content, int changed) {
        this.label = label;
        this.glyph = glyph;
        this.tint = tint;
        this.title = title;
        this.count = count;
        this.amount = amount;
        this.amountColor = amountColor;
        this.expandedState = expandedState;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit before ChangedFlags.update turns the value into this
        // call's flags. The composer arrives as Object and is cast to dm1.
        TransactionComposables.showAmountCard(label, glyph, tint, title, count, amount, amountColor, expandedState,
                content, (dm1) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
