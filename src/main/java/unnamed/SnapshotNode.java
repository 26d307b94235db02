package unnamed;

/**
 * A layout node that reads state while it lays out: the reads run observed through its owner's
 * snapshot observer while the owner is attached; otherwise it is marked dirty.
 */
public class SnapshotNode {
    /** The change callback the owner's observer calls for this kind of node: it marks the node dirty. */
    public static final ObserveCallback observeKey = node -> ((SnapshotNode) node).dirty = true;

    public final ComposerConstants owner;
    public PassContext pendingParent;
    public PassScope pendingPass;
    public boolean dirty;

    public SnapshotNode(ComposerConstants owner) {
        this.owner = owner;
    }
}
