/*
 * Value type that pairs a horizontal and a vertical float and passes the constant 3 to its
 * SelectionFlags parent.
 */
package unnamed;

public final class FloatPoint extends SelectionFlags {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FloatPoint)) {
            return false;
        } else {
            FloatPoint that = (FloatPoint)other;
            // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike
            // ==, which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.horizontal, that.horizontal) != 0) {
                return false;
            } else {
                return Float.compare(this.vertical, that.vertical) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.horizontal);
        result = result * 31 + Float.hashCode(this.vertical);
        return result;
    }

    @Override
    public final String toString() {
        return "" + this.horizontal + "" + this.vertical + ")";
    }

    public final float horizontal;
    public final float vertical;

    public FloatPoint(float x, float y) {
        super(3);
        this.horizontal = x;
        this.vertical = y;
    }
}
