/*
 * A modifier element holding a border's width, packed color and shape, which compares and hashes
 * by all three values.
 */
package unnamed;

/** border(width, color, shape): a stroke of width dp around the content. */
public final class BorderElement implements Modifier.Element {
    public final float width;
    public final long color;
    public final Object shape;

    public BorderElement(float width, long color, Object shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another BorderElement with the same width, color and shape; shape goes
        // through Objects.equals, so two null shapes match.
        return other instanceof BorderElement && ((BorderElement) other).width == width
                && ((BorderElement) other).color == color && java.util.Objects.equals(((BorderElement) other).shape, shape);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes as (width * 31 + color) * 31 + shape, with a null shape adding
        // 0.
        return (Float.hashCode(width) * 31 + Long.hashCode(color)) * 31 + java.util.Objects.hashCode(shape);
    }

    @Override
    public String toString() {
        // The shape is left out, and the color prints as hex without leading zeros, e.g.
        // 0xFF0000FFL gives ff0000ff.
        return "border(" + width + ", " + Long.toHexString(color) + ")";
    }
}
