package unnamed;

/** A block's size in dp (NaN: the content's). */
public final class LayoutSpec {
    public final float width;
    public final float height;

    public LayoutSpec(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
