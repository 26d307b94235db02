package unnamed;

/** BoxWithConstraintsScope: the box's largest size in dp (the host's), for its content to read. */
public class BoxWithConstraintsScope implements ScrollMetrics {
    public final float maxWidth;
    public final float maxHeight;

    public BoxWithConstraintsScope(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public float getMaxHeight() {
        return maxHeight;
    }

    /** maxHeight. */
    public float a() {
        return maxHeight;
    }

    /** maxHeight under the name PaywallContent uses. */
    @Override
    public float viewportHeight() {
        return maxHeight;
    }
}
