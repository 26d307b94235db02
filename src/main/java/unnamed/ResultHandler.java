package unnamed;

/** An account screen's content, with its back action and the two routes it can open. */
public interface ResultHandler {
    void content(ActionCallback onBack, Object firstRoute, Object secondRoute, ActionContext composer);
}
