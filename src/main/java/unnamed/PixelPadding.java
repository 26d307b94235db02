package unnamed;

/** Padding in px on absolute sides (start and end already resolved for the layout direction). */
public final class PixelPadding {
    public final float start;
    public final float end;
    public final float top;
    public final float bottom;

    public PixelPadding(float start, float end, float top, float bottom) {
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
    }
}
