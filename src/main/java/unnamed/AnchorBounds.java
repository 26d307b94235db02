/*
 * Holds an unchanging rectangle by its four edges and works out its size from them.
 */
package unnamed;

/** The anchor's bounds in the window, in pixels (Compose's IntRect). */
public final class AnchorBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public AnchorBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Right minus left: left 10 and right 50 give 40.
     */
    public final int getWidth() {
        return this.right - this.left;
    }

    /**
     * Bottom minus top: top 20 and bottom 70 give 50.
     */
    public final int getHeight() {
        return this.bottom - this.top;
    }

    @Override
    public final String toString() {
        return "AnchorBounds(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}
