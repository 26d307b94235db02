package unnamed;

/** A node found by its key (TraversableNode.traverseKey). */
public interface KeyedNode {
    Object getValue();
}
