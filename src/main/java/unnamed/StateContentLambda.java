package unnamed;

import kotlin.Unit;

/**
 * Contents chosen by state. Kind 4 (colors, first, second): a screen's content under its scaffold,
 * the content first holds (a padding-scoped composable), and over it the one second holds (a dialog,
 * or null). Kind 13 (searching): the title bar's search button, which starts searching.
 */
public final class StateContentLambda implements ThreeArgLambda {
    public final PaywallColors colors;
    public final StateHolder first;
    public final StateHolder second;
    public final byte kind;

    public StateContentLambda(PaywallColors colors, StateHolder first, StateHolder second, byte kind) {
        this.colors = colors;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public StateContentLambda(StateHolder first, byte kind) {
        this(null, first, null, kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ActionContext composer = (ActionContext) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 13) {
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                ComposeUi.iconButton(composer, () -> {
                    ((MemberActions) first).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, null, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    ComposeUi.image((ActionContext) c, MaterialIcons.build("Outlined.Search"), null, null, 0L);
                    return Unit.INSTANCE;
                });
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ComposeUi.invoke(first.getValue(), scope, composer);
            Object overlay = second.getValue();
            if (overlay != null) {
                ComposeUi.invoke(overlay, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
