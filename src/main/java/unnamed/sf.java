package unnamed;

/** DropdownMenuItem under its minified name. */
public final class sf {
    private sf() {
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
     * contentPadding): see ComposeContainers.dropdownMenuItem.
     */
    public static void b(Object text, Object onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, ActionContext composer, int changed, int defaults) {
        ComposeContainers.dropdownMenuItem(composer, text, ComposeContainers.action(onClick), modifier, leadingIcon,
                trailingIcon, ComposeUi.isDefault(defaults, 5) || enabled);
    }
}
