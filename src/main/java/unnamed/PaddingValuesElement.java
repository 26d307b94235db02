/*
 * Wraps a Scope padding as a node element. createNode builds a PaddingNode carrying it, updateNode
 * gives the current padding to an existing node, and equality and hash follow the padding object.
 */
package unnamed;

/** padding(PaddingValues): the padding a scaffold or list hands to its content; its node is a PaddingNode. */
public final class PaddingValuesElement extends NodeElement {
    public final Scope padding;

    public PaddingValuesElement(Scope padding) {
        this.padding = padding;
    }

    @Override
    public Node createNode() {
        PaddingNode node = new PaddingNode();
        node.padding = padding;
        return node;
    }

    /**
     * The node passed in must be a PaddingNode, or the cast throws ClassCastException.
     */
    @Override
    public void updateNode(Node node) {
        ((PaddingNode) node).padding = padding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingValuesElement && ((PaddingValuesElement) other).padding.equals(padding);
    }

    @Override
    public int hashCode() {
        return padding.hashCode();
    }

    @Override
    public String toString() {
        return "padding(" + padding + ")";
    }
}
