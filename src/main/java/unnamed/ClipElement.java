/*
 * A modifier element holding the shape that content is clipped to; two elements are equal, and
 * hash alike, exactly when their shapes are equal, null included.
 */
package unnamed;

/** clip(shape): the content is clipped to shape. */
public final class ClipElement implements Modifier.Element {
    public final Object shape;

    public ClipElement(Object shape) {
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipElement && java.util.Objects.equals(((ClipElement) other).shape, shape);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(shape);
    }

    @Override
    public String toString() {
        return "clip(" + shape + ")";
    }
}
