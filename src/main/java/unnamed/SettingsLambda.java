/*
 * Draws the settings title bar. When the composer runs the group, it gives the title bar a back
 * action that pops the navigator, a remembered share lambda and the paywall colors' surface.
 * Otherwise the group is skipped.
 */
package unnamed;

import android.content.Context;

import com.quavotro.app.MainActivity;

import kotlin.Unit;

/**
 * The settings screen's title bar (() -> Unit content, kind 1): its back arrow leaves the screen;
 * its share button (ComposeSwitchLambda 12) shares the app (SwitchLambda 4, on MainActivity's view model).
 */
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
        // The group runs unless the low two bits of changed equal 2; bit 0 is passed along as
        // well.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Navigator navigator = this.navigator;
            ActionCallback onBack = () -> navigator.popBackStack();
            PaywallColors colors = (PaywallColors) composer.consume(Locals.PAYWALL_COLORS);
            Context context = (Context) composer.consume(ComposeHostView.LocalContext);
            // A failed share is ignored here.
            Callback2 onFailed = e -> Unit.INSTANCE;
            // Casting the context to MainActivity means this bar needs that activity as its host
            // to reach the view model.
            Object share = ComposeNodeUpdater.rememberComposableLambda(-1618311480, new ComposeSwitchLambda(onFailed, context, null,
                    new SwitchLambda(((MainActivity) context).getViewModel(), context, (byte) 4), (byte) 12), composer);
            Material.titleBar(null, null, onBack, null, share, colors.surface, false, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
