package unnamed;

import android.graphics.Rect;

/** A node as accessibility sees it: the node and its bounds in the view. */
public final class NodeBounds {
    public final LayoutNode node;
    public final Rect bounds;

    public NodeBounds(LayoutNode node, Rect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
