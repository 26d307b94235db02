package unnamed;

/** A node that hands its work to a delegate. */
public abstract class NodeWrapper {
    public final Delegate delegate;

    public NodeWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
