/*
 * Wraps a screen's or a panel's content in a container, each inside its own replace group. screen
 * gives events.content the navigator, route and state in a box that fills the available size,
 * aligned top-start. panel gives listener.content the state and onAction inside a card with
 * 12-rounded corners.
 */
package unnamed;

/** Hosts of screens and panels: a full-size box with the screen's content, a card with a panel's. */
public final class ScreenHost {
    private ScreenHost() {
    }

    public static void screen(NavHostController navigator, Object route, Object state, ScreenEvents events, ActionContext composer,
            int changed) {
        // Each startReplaceGroup is paired with the endReplaceGroup after the container, so the
        // content's slots stay in one group.
        composer.startReplaceGroup(-2100360513);
        ComposeUi.box(composer, SizeModifiers.fillSize, BiasAlignment.TopStart, false,
                c -> events.content(navigator, route, state, c));
        composer.endReplaceGroup();
    }

    public static void panel(ActionCallback onAction, Modifier modifier, Object state, PanelListener listener,
            ActionContext composer, int changed) {
        composer.startReplaceGroup(-1412358817);
        ComposeContainers.card(composer, modifier, ShapeDefs.rounded(12f), 0L, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    // The card passes the composer as an Object, so it is cast back before the
                    // listener gets it.
                    listener.content(state, onAction, (ActionContext) c);
                    return kotlin.Unit.INSTANCE;
                });
        composer.endReplaceGroup();
    }
}
