package unnamed;

/** Modifier.Node: the state an element creates and then updates across passes. */
public class Node {
    /** The element that created or last updated this node. */
    public Object element;
    public boolean attached;
}
