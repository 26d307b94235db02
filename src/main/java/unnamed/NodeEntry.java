package unnamed;

/** One entry of a node: where its callback comes from, the node, its key and whether it is live. */
public final class NodeEntry {
    /** Where an entry's callback and pending value come from. */
    public interface Source {
        Callback2 currentCallback();

        Object pendingValue();
    }

    public final NodeState node;
    public final Source source;
    public final NodeKey key;
    private boolean active = true;

    public NodeEntry(NodeState node, Source source, NodeKey key) {
        this.node = node;
        this.source = source;
        this.key = key;
    }

    public boolean isActive() {
        return active;
    }

    /** Ends the entry; an ended entry is left alone from then on. */
    public void dispose() {
        active = false;
    }
}
