/*
 * Three reusable composable blocks, each composing one localized text for a shared-budget menu
 * item.
 */
package unnamed;

import com.finance.inn.app.R;

/** The texts of a shared budget's menu items: invite an editor, invite a viewer, leave. */
public final class MenuLabels {
    private MenuLabels() {
    }

    public static final rc0 primaryLabel = label(-1203581761, R.string.shared_invite_editor);
    public static final rc0 secondaryLabel = label(-1203581760, R.string.shared_invite_viewer);
    public static final rc0 dialogLabel = label(-1203581759, R.string.shared_leave);

    /**
     * Each block carries its own fixed group key and resolves its string resource when it runs,
     * with no modifier or style.
     */
    private static rc0 label(int key, int text) {
        return new ComposableBlock(key, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            ActionContext composer = (ActionContext) c;
            ComposeUi.text(composer, StringResources.stringResource(text, composer), null, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
