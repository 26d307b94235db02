package unnamed;

import kotlin.Unit;

/** The settings screen's title bar (() -> Unit content, kind 1): its back arrow leaves the screen. */
public final class SettingsLambda implements Action2 {
    public final Navigator navigator;
    public final byte kind;

    public SettingsLambda(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ActionContext composer = (ActionContext) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Navigator navigator = this.navigator;
            ActionCallback onBack = () -> navigator.popBackStack();
            PaywallColors colors = (PaywallColors) composer.consume(Locals.PAYWALL_COLORS);
            Material.titleBar(null, null, onBack, null, null, colors.surface, false, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
