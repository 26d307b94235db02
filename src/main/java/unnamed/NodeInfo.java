package unnamed;

/** A node as a measurer reads it: its position (packed floats). */
public final class NodeInfo {
    public final long position;

    public NodeInfo(long position) {
        this.position = position;
    }
}
