/*
 * A value-type modifier element holding a fill colour and a shape. equals and hashCode cover both
 * fields, so two backgrounds built from equal values compare equal.
 */
package unnamed;

/** background(color, shape): a fill drawn behind the content (the shape as the caller gave it). */
public final class BackgroundElement implements Modifier.Element {
    public final long color;
    public final Object shape;

    public BackgroundElement(long color, Object shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundElement && ((BackgroundElement) other).color == color
                && java.util.Objects.equals(((BackgroundElement) other).shape, shape);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape);
    }

    @Override
    public String toString() {
        // Only the colour is printed, as unsigned hex with leading zeros dropped; the shape is
        // left out.
        return "background(" + Long.toHexString(color) + ")";
    }
}
