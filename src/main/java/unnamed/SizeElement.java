/*
 * Holds a minimum and maximum width and height in dp, where NaN leaves a bound unset. width,
 * height and size build elements with equal min and max, and exactWidth and exactHeight read such
 * a fixed value back.
 */
package unnamed;

/** A size range in dp (NaN leaves a bound unspecified): width, height, size, heightIn and kin. */
public final class SizeElement implements Modifier.Element {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public static SizeElement width(float width) {
        return new SizeElement(width, Float.NaN, width, Float.NaN);
    }

    public static SizeElement height(float height) {
        return new SizeElement(Float.NaN, height, Float.NaN, height);
    }

    public static SizeElement size(float width, float height) {
        return new SizeElement(width, height, width, height);
    }

    /** The exact width, or NaN when this element does not fix one. */
    public float exactWidth() {
        // NaN never equals NaN, so an unset pair gives NaN here too. For example, width(24) stores
        // min 24 and max 24, so this returns 24.
        return minWidth == maxWidth ? minWidth : Float.NaN;
    }

    public float exactHeight() {
        return minHeight == maxHeight ? minHeight : Float.NaN;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement that = (SizeElement) other;
        // Float.compare counts NaN as equal to NaN, so two elements with the same unset bounds are
        // equal, which == would not allow.
        return Float.compare(minWidth, that.minWidth) == 0 && Float.compare(minHeight, that.minHeight) == 0
                && Float.compare(maxWidth, that.maxWidth) == 0 && Float.compare(maxHeight, that.maxHeight) == 0;
    }

    @Override
    public int hashCode() {
        // Float.hashCode uses the same bits that Float.compare compares, so equal elements get
        // equal hashes, NaN bounds included.
        return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                + Float.hashCode(maxHeight);
    }

    @Override
    public String toString() {
        return "size(" + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight + ")";
    }
}
