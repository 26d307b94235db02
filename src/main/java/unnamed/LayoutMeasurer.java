package unnamed;

/** Where a node sits (packed floats). */
public interface LayoutMeasurer {
    long measure(NodeInfo info);
}
