package unnamed;

/** What owns a scroll: the controller its deltas go through. */
public final class ScrollOwner {
    public final ScrollController controller;

    public ScrollOwner(ScrollController controller) {
        this.controller = controller;
    }
}
