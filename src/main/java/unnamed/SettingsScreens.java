package unnamed;

/** The host of a settings screen: a full-size box with the screen's content. */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    public static void show(Navigator2 navigator, Object route, RouteOptions options, ScreenTheme theme, ActionContext composer,
            int changed) {
        composer.startReplaceGroup(1300916342);
        ComposeUi.box(composer, SizeModifiers.fillSize, BiasAlignment.TopStart, false,
                c -> theme.content(navigator, route, options, c));
        composer.endReplaceGroup();
    }
}
