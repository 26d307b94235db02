/*
 * Holds the angle that rotate adds to a modifier chain; equality and hash depend only on degrees.
 */
package unnamed;

/** rotate(degrees): the content drawn turned clockwise by degrees. */
public final class RotateElement implements Modifier.Element {
    public final float degrees;

    public RotateElement(float degrees) {
        this.degrees = degrees;
    }

    @Override
    public boolean equals(Object other) {
        // Primitive == means an element with a NaN angle never equals another, not even itself.
        return other instanceof RotateElement && ((RotateElement) other).degrees == degrees;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(degrees);
    }

    @Override
    public String toString() {
        return "rotate(" + degrees + ")";
    }
}
