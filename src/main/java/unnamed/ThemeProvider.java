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
    /** A row's arrangement (Start) and a column's (Top) under the names PaywallContent uses. */
    public static final ShapeKey shapeKey = new ArrangementKey(Arrangement.START, 0f);
    public static final ColorKey colorKey = new ArrangementKey(Arrangement.START, 0f);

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

    /** A SaveableStateProvider: the holder composes content under its saved state. */
    public static void applyTheme(Renderable holder, ComposableWrapper content, ActionContext composer, int changed) {
        holder.compose(null, content, composer, changed);
    }

    /** A titled list: the title, the subtitle, each item's text, then the content. */
    public static void labeledList(java.util.List items, Modifier modifier, String title, String subtitle, Object content,
            ActionContext composer, int changed) {
        composer.startReplaceGroup(-1598452617);
        ComposeUi.column(composer, modifier, Arrangement.Top, BiasAlignment.Start, c -> {
            ComposeUi.text(c, title, LayoutKit.paddingXY(xq2.a, 16f, 4f), null);
            if (subtitle != null) {
                ComposeUi.text(c, subtitle, LayoutKit.paddingXY(xq2.a, 16f, 2f),
                        new TextPayload(subtitle, PaywallColors.MUTED_COLOR, 0L, false, Integer.MAX_VALUE, 1));
            }
            for (Object item : items) {
                ComposeUi.text(c, String.valueOf(item), LayoutKit.paddingXY(xq2.a, 16f, 4f), null);
            }
            ComposeUi.invoke(content, c);
        });
        composer.endReplaceGroup();
    }

    /** A shown entry's content, composed under its saved state (keyed by the entry). */
    public static void screenHost(ScreenController entry, Renderable holder, ComposableWrapper content, ActionContext composer,
            int changed) {
        holder.compose(entry, content, composer, changed);
    }

    /** A callback that does nothing with what it gets. */
    public static final Callback2 noOp = value -> kotlin.Unit.INSTANCE;
}
