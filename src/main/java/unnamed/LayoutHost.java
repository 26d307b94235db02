package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The accessibility side of a view of layout nodes: the nodes' bounds by virtual id, the
 * selection handles' nodes (startKey, endKey), and the scroll sources of the nodes that scrolled.
 */
public class LayoutHost {
    public final View view;
    public final LinkedHashMap<Integer, NodeBounds> nodes = new LinkedHashMap<>();
    public final SparseArray<ValueSource> xAnimator = new SparseArray<>();
    public final SparseArray<ValueSource> yAnimator = new SparseArray<>();
    public int startKey = -1;
    public int endKey = -1;
    public AccessibilityHandle startHandle;
    public AccessibilityHandle endHandle;
    public NodeContent lastContent;

    public LayoutHost(View view) {
        this.view = view;
    }

    /** The virtual id of a node (the root view's own node is -1). */
    public int findIndex(int nodeId) {
        return nodes.containsKey(nodeId) ? nodeId : -1;
    }

    public Map<Integer, NodeBounds> snapshot() {
        return nodes;
    }

    /** The node's bounds on the screen. */
    public Rect boundsOf(NodeBounds bounds) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(bounds.bounds);
        rect.offset(location[0], location[1]);
        return rect;
    }

    /** Announces the node's changed content (a scroll). */
    public void applyContent(NodeContent content) {
        lastContent = content;
        view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_SCROLLED);
    }
}
