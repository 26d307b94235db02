package unnamed;

/**
 * ModifierNodeElement: an element that creates its Node once (createNode) and updates it when an
 * equal position of the chain brings a new element (updateNode). Equality decides reuse.
 */
public abstract class NodeElement implements Modifier.Element {
    public abstract Node createNode();

    public abstract void updateNode(Node node);

    /** The node of this element, given the node an earlier pass kept at this position (or null). */
    public final Node nodeFrom(Node previous) {
        if (previous == null || previous.element == null || previous.element.getClass() != getClass()) {
            Node node = createNode();
            node.element = this;
            node.attached = true;
            return node;
        }
        if (!previous.element.equals(this)) {
            updateNode(previous);
        }
        previous.element = this;
        return previous;
    }
}
