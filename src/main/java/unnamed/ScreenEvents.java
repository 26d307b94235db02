package unnamed;

/** A hosted screen's content: drawn with the host's navigator, route navigation and state. */
public interface ScreenEvents {
    void content(NavHostController navigator, Object route, Object state, ActionContext composer);
}
