/*
 * Value object holding a vertical offset dy; its equality, hashing and text form are all derived
 * from dy alone.
 */
package unnamed;

public final class RelativeVerticalTo extends SelectionFlags {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeVerticalTo)) {
            return false;
        }
        var thisObj = (RelativeVerticalTo) o;
        // Float.compare makes NaN equal to NaN and makes 0.0 differ from -0.0.
        return Float.compare(dy, thisObj.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(dy);
    }

    @Override
    public final String toString() {
        return "RelativeVerticalTo(dy=" + dy + ")";
    }
}
