package unnamed;

/** A scrollable node watched for accessibility: its sources of x and y and the values last seen. */
public final class ScrollObservation {
    public final int nodeId;
    public final ValueSource xSource;
    public final ValueSource ySource;
    public Float lastX;
    public Float lastY;

    public ScrollObservation(int nodeId, ValueSource xSource, ValueSource ySource) {
        this.nodeId = nodeId;
        this.xSource = xSource;
        this.ySource = ySource;
    }
}
