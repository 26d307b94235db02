package unnamed;

/** Icon caches and icons: the screens build monetizationOn and add on first use. */
public final class PaywallIcons {
    public static VectorIcon monetizationOn;
    public static VectorIcon add;

    private PaywallIcons() {
    }

    /** The currency picker's chevron. */
    public static VectorIcon chevron() {
        return MaterialIcons.keyboardArrowDown();
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content) (default bit 2: enabled). */
    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Object content, ActionContext composer, int changed, int defaults) {
        ComposeUi.iconButton(composer, ComposeContainers.action(onClick), ComposeUi.isDefault(defaults, 1) ? null : modifier,
                ComposeUi.isDefault(defaults, 2) || enabled, content);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content) (default bit 2: enabled); content is RowScope.() -> Unit. */
    public static void Button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ActionContext composer, int changed, int defaults) {
        ComposeUi.button(composer, ComposeContainers.action(onClick), ComposeUi.isDefault(defaults, 1) ? null : modifier,
                ComposeUi.isDefault(defaults, 2) || enabled, 0L, shape, content);
    }
}
