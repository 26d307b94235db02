package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * A node of the UI tree the composition builds: its children, modifier, measure policy, locals,
 * compound key hash and an optional payload (the text of a text node). ComposeHostView's renderer
 * turns the tree into Android views.
 */
public final class LayoutNode {
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public Object modifier;
    public Object measurePolicy;
    public Object localMap;
    public int compositeKeyHash;
    public Object payload;
    /** The node's semantics, as accessibility reads them. */
    public NodeContent content;

    /** Sets the payload (a text node's text). */
    public static final NodeSetter SetPayload = (node, value) -> {
        node.payload = value;
        return Unit.INSTANCE;
    };

    final void setChildren(List<LayoutNode> nodes) {
        children.clear();
        children.addAll(nodes);
    }

    /** The composition locals the node was composed with (localMap). */
    public Object getLocalValues() {
        return localMap;
    }
}
