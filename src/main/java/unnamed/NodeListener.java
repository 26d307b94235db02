package unnamed;

/** Told when a node drops the entries of a key. */
public interface NodeListener {
    void onKeyRemoved(NodeKey key);
}
