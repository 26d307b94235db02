package unnamed;

/** DropdownMenu under the name ScreenLambda uses. */
public final class Menus {
    private Menus() {
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
     * containerColor, tonalElevation, content): see ComposeContainers.dropdownMenu.
     */
    public static void dropdown(boolean expanded, Object onDismissRequest, Modifier modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation, Object content,
            ActionContext composer, int changed, int defaults) {
        ComposeContainers.dropdownMenu(composer, expanded, ComposeContainers.action(onDismissRequest), modifier,
                containerColor, content);
    }
}
