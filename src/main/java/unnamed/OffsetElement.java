package unnamed;

/** offset(x, y): the content drawn moved by x and y dp, its place in the layout unchanged. */
public final class OffsetElement implements Modifier.Element {
    public final float x;
    public final float y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetElement && ((OffsetElement) other).x == x && ((OffsetElement) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "offset(" + x + ", " + y + ")";
    }
}
