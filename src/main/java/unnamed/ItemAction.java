/*
 * A composable body object that draws the 28 by 28 swap icon only when the composer is told to
 * execute. Otherwise it skips to the end of its group.
 */
package unnamed;

import kotlin.Unit;

/** The Transfer card's content ((Composer, Int) -> Unit, kind 3): the swap icon in the accent colour. */
public final class ItemAction implements Action2 {
    public final PaywallColors colors;
    public final byte kind;

    public ItemAction(PaywallColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ActionContext composer = (ActionContext) composerObj;
        int changed = (Integer) changedObj;
        // The low two bits of changed are read here. A value of 2 makes the second argument false,
        // while 0, 1 or 3 make it true. The low bit is passed on as the first argument.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeUi.image(composer, MaterialIcons.build("Filled.SwapHoriz"), null, SizeElement.size(28f, 28f), colors.accent);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
