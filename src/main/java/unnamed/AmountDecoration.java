/*
 * Draws the decoration box for the starting balance field. Each call reads amountState. When the
 * amount is empty, it first emits a bold "0" in the secondary colour at amountSize, then always
 * calls the inner text field with the same composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The starting balance field's decoration box: a "0" placeholder in the secondary colour while the
 * amount is empty, then the field itself.
 */
public final class AmountDecoration implements ThreeArgLambda {
    public final PaywallColors colors;
    public final long amountSize;
    public final MutableValue amountState;

    public AmountDecoration(PaywallColors colors, long amountSize, MutableValue amountState) {
        this.colors = colors;
        this.amountSize = amountSize;
        this.amountState = amountState;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composerObj, Object changedObj) {
        ActionContext composer = (ActionContext) composerObj;
        // The check reruns on every composition, so the placeholder goes once the first character
        // is typed.
        if (((String) this.amountState.getValue()).isEmpty()) {
            // The two branches open groups under different keys, which keeps the composer's slots
            // apart when the field switches between empty and filled.
            composer.startReplaceGroup(-1983411523);
            TextComposable.text("0", null, this.colors.textSecondary, this.amountSize, FontWeights.bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1983411522);
            composer.endReplaceGroup();
        }
        ((Function2) innerTextField).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
