/*
 * A composable header that draws the language title bar, with onBack as its back action and the
 * colors' background, unless the composer allows the call to be skipped.
 */
package unnamed;

import com.finance.inn.app.R;

import kotlin.Unit;

/** Title bars with a back arrow (() -> Unit content); kind 1 is the language picker's. */
public final class HeaderLambda implements Action2 {
    public final ActionCallback onBack;
    public final PaywallColors colors;
    public final byte kind;

    public HeaderLambda(ActionCallback onBack, PaywallColors colors, byte kind) {
        this.onBack = onBack;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ActionContext composer = (ActionContext) composerObj;
        int changed = (Integer) changedObj;
        // The second argument is false only when the low two bits are exactly 2. For example,
        // changed 6 gives false and changed 5 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Material.titleBar(StringResources.stringResource(R.string.language, composer), null, this.onBack, null, null, this.colors.background, false, composer, 0, 0);
        } else {
            // When the call is skipped, the composer jumps past this group and keeps the content
            // it drew before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
