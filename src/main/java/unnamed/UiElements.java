package unnamed;

import kotlin.jvm.functions.Function0;

/** Material3 Button under the name ComposeSwitchLambda uses. */
public final class UiElements {
    private UiElements() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, content) (default bit 2: enabled), on the theme's accent. */
    public static void button(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object content, ActionContext composer, int changed, int defaults) {
        ComposeUi.button(composer, onClick, ComposeUi.isDefault(defaults, 1) ? null : modifier,
                ComposeUi.isDefault(defaults, 2) || enabled, ((AppColors) composer.consume(AppColors.local)).accent, shape,
                content);
    }

    /** The settings' icon caches: built on first use. */
    public static ImageVector gridViewIcon;
    public static ImageVector linkIcon;

    /** The account row's icon. */
    public static VectorIcon profileIcon() {
        return MaterialIcons.accountCircle();
    }
}
