/*
 * Composes the label of a palette-coloured button. When the composer says this pass must run, it
 * reads the localized "delete" string and draws it as text in colors.onAccent. Otherwise it skips
 * to the end of the group, leaving the earlier output in place.
 */
package unnamed;

import com.finance.inn.app.R;

import kotlin.Unit;

/** A button's content in the palette's colours: kind 0 is the category editor's top-bar "Delete" (SwitchLambda 13). */
public final class ColorsContentLambda implements ThreeArgLambda {
    public final PaywallColors colors;
    public final byte kind;

    public ColorsContentLambda(PaywallColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ActionContext composer = (ActionContext) composerArg;
        int changed = (Integer) changedArg;
        // The low bit of changed and the test (changed & 17) != 16 go to shouldExecute, which
        // decides between composing and skipping.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String delete = StringResources.string(R.string.delete, composer);
            TextComposable.text(delete, null, colors.onAccent, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
