package unnamed;

import kotlin.jvm.functions.Function0;

/** Material3 IconButton under the name LambdaDispatcher and ScreenLambda use. */
public final class IconButtons {
    private IconButtons() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content) (default bit 2: enabled). */
    public static void iconButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Object content, ActionContext composer, int changed, int defaults) {
        ComposeUi.iconButton(composer, onClick, ComposeUi.isDefault(defaults, 1) ? null : modifier,
                ComposeUi.isDefault(defaults, 2) || enabled, content);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) (default bit 2: enabled). */
    public static void iconButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, ActionContext composer, int changed, int defaults) {
        ComposeUi.iconButton(composer, onClick, ComposeUi.isDefault(defaults, 1) ? null : modifier,
                ComposeUi.isDefault(defaults, 2) || enabled, content);
    }

    /** The same with a click given as a one-argument callback (called with null). */
    public static void iconButton(Callback2 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, ActionContext composer, int changed, int defaults) {
        iconButton(ComposeContainers.action(onClick), modifier, enabled, colors, interactionSource, content, composer, changed,
                defaults);
    }

    /** The web purchase rows' account icon. */
    public static VectorIcon accountIcon() {
        return MaterialIcons.accountIcon();
    }
}
