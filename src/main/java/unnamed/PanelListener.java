package unnamed;

/** A panel's content: drawn with the panel's state; onAction closes it. */
public interface PanelListener {
    void content(Object state, ActionCallback onAction, ActionContext composer);
}
