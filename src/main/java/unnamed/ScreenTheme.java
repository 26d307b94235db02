package unnamed;

/** A settings screen's content, drawn with the host's navigator, route navigation and options. */
public interface ScreenTheme {
    void content(Navigator2 navigator, Object route, RouteOptions options, ActionContext composer);
}
