package unnamed;

/** Base of the nodes of the persistent red-black tree. */
public abstract class TreeNodeBase implements PersistentTreeNode {
}
