package unnamed;

/** A block's offset from its place, in dp. */
public final class LayoutOffset {
    public final float x;
    public final float y;

    public LayoutOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
