package unnamed;

/** The scope of a content that knows the height of its viewport (BoxWithConstraints), in dp. */
public interface ScrollMetrics {
    float viewportHeight();
}
