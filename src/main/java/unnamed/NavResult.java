package unnamed;

/** A rectangle in a layout's coordinates (the area to bring into view). */
public final class NavResult {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public NavResult(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
