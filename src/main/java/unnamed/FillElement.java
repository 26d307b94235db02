/*
 * Describes a fill-max-size modifier by a direction constant and a fraction of the incoming
 * maximum. The width and height checks, equality and label all derive from those two fields.
 */
package unnamed;

/**
 * FillElement: fill a fraction of the incoming maximum width (direction
 * HORIZONTAL), height (VERTICAL) or both. FillModifier and FillSizeModifier are its other names.
 */
public final class FillElement implements Modifier.Element, FillModifier, FillSizeModifier {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    /**
     * True for HORIZONTAL and BOTH, since BOTH also differs from VERTICAL.
     */
    public boolean fillsWidth() {
        return direction != VERTICAL;
    }

    /**
     * True for VERTICAL and BOTH, since BOTH also differs from HORIZONTAL.
     */
    public boolean fillsHeight() {
        return direction != HORIZONTAL;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when direction and fraction both match, so a half-width fill and a full-width
        // fill differ.
        return other instanceof FillElement && ((FillElement) other).direction == direction && ((FillElement) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }

    @Override
    public String toString() {
        // The label names only the direction; the fraction never appears in it.
        return direction == HORIZONTAL ? "fillMaxWidth" : direction == VERTICAL ? "fillMaxHeight" : "fillMaxSize";
    }
}
