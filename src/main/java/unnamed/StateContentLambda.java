/*
 * Draws the title bar's search button when the composer lets the group run, and skips the group
 * otherwise. Tapping the button sets the searching state to true. The icon is built from its own
 * composer argument rather than the outer one.
 */
package unnamed;

import kotlin.Unit;

/** The title bar's search button (kind 13): it starts searching (searching set to true). */
public final class StateContentLambda implements ThreeArgLambda {
    public final StateHolder searching;
    public final byte kind;

    public StateContentLambda(StateHolder searching, byte kind) {
        this.searching = searching;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ActionContext composer = (ActionContext) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 4 is set and bit 0 is clear: changed = 16
        // gives false, while 17 or 0 give true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ComposeUi.iconButton(composer, () -> {
                ((MemberActions) searching).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                // The label comes from the search string resource, resolved against the icon
                // content's own composer c.
                ComposeUi.image((ActionContext) c, MaterialIcons.build("Outlined.Search"),
                        StringResources.stringResource(com.finance.inn.app.R.string.search, (ActionContext) c), null, 0L);
                return Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
