package unnamed;

/** DrawScope: dp to pixels, the canvas size packed as (width bits << 32) | height bits, and lines. */
public interface DrawingScope {
    float toPx(float dp);

    long size();

    void drawLine(long color, long start, long end, float strokeWidth);
}
