package unnamed;

/** A block's background colour (0: none) and shape. */
public final class LayoutStyle {
    public final long color;
    public final Object shape;

    public LayoutStyle(long color, Object shape) {
        this.color = color;
        this.shape = shape;
    }
}
