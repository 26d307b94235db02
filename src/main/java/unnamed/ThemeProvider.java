package unnamed;

/** Arrangements and scrolling under the names several screens use. */
public final class ThemeProvider {
    public static final Arrangement topArrangement = Arrangement.Top;
    public static final Arrangement columnArrangement = Arrangement.Top;
    public static final Arrangement ARRANGEMENT = Arrangement.Top;
    public static final Arrangement startArrangement = Arrangement.Start;
    /** Top, as the entry form's column arrangement. */
    public static final BrushKey defaultColor = Arrangement.Top;
    /** Top, as the category picker's column arrangement. */
    public static final BrushKey localColors = Arrangement.Top;

    private ThemeProvider() {
    }

    /** rememberScrollState(). */
    public static ScrollState rememberScroll(ActionContext composer) {
        return ScrollState.remember(composer);
    }

    public static ScrollState rememberState(ActionContext composer) {
        return ScrollState.remember(composer);
    }

    public static ScrollState weightScope(ActionContext composer) {
        return ScrollState.remember(composer);
    }

    public static ScrollState themeOf(ActionContext composer) {
        return ScrollState.remember(composer);
    }

    /** verticalScroll(state). */
    public static UiModifier scrollContainer(Modifier modifier, ScrollState state) {
        return (UiModifier) z66.X(modifier, state);
    }

    public static UiModifier applyScroll(Modifier modifier, ScrollState state) {
        return scrollContainer(modifier, state);
    }

    public static UiModifier applyState(Modifier modifier, ScrollState state) {
        return scrollContainer(modifier, state);
    }

    public static UiModifier modifierOf(Modifier modifier, ScrollState state) {
        return scrollContainer(modifier, state);
    }

    /** LazyColumn (see z66.g). */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscrollEffect,
            kotlin.jvm.functions.Function1<?, ?> content, ActionContext composer, int changed, int defaults) {
        z66.g(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout,
                overscrollEffect, content, composer, changed, defaults);
    }
}
