package unnamed;

/**
 * A node's cached state: its cached start and end, the callback in use, its entries by key and
 * its listener; invalidate marks it for the next pass, requestUpdate records an update for it.
 */
public final class NodeState {
    public boolean released;
    public Object cachedStart;
    public Object cachedEnd;
    public Callback2 activeCallback;
    public PackedTable entries;
    public NodeListener listener;
    public boolean invalid;
    public NodeEntry updateEntry;
    public long updateConstraints;
    public long updateOffset;

    public void invalidate() {
        invalid = true;
    }

    public void requestUpdate(NodeEntry entry, long constraints, long offset) {
        updateEntry = entry;
        updateConstraints = constraints;
        updateOffset = offset;
        invalidate();
    }

    /** Ends every entry of the set. */
    public void disposeEntries(PackedSet set) {
        for (Object entry : set) {
            if (entry instanceof NodeEntry) {
                ((NodeEntry) entry).dispose();
            }
        }
    }
}
