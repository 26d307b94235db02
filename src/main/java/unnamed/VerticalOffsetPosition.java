/*
 * Computes a vertical position for a menu against an anchor: the anchor's alignment point, minus
 * the menu's alignment point, plus a fixed offset. Equality, hashing and the string form all cover
 * both alignments and the offset.
 */
package unnamed;

public final class VerticalOffsetPosition implements SampleReader {
    public final AxisAlignment menuAlignment;
    public final AxisAlignment anchorAlignment;
    public final int offset;

    public VerticalOffsetPosition(AxisAlignment menuAlignment, AxisAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int readSample(AnchorBounds scope, long packedSize, int menuSize) {
        // Example: anchor top 100 and height 40, an anchor alignment returning 40, a menu of size
        // 20 whose alignment returns 20, and offset 8 give 100 + 40 - 20 + 8 = 128; packedSize is
        // not used.
        return scope.top + this.anchorAlignment.arrange(0, scope.getHeight()) + -this.menuAlignment.arrange(0, menuSize) + this.offset;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof VerticalOffsetPosition) {
                VerticalOffsetPosition alignment = (VerticalOffsetPosition)other;
                if(!this.menuAlignment.equals(alignment.menuAlignment) || !this.anchorAlignment.equals(alignment.anchorAlignment) || this.offset != alignment.offset) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes each alignment through its weight field, mixing with the factor 31, then adds the
        // hash of the offset.
        int result = Float.hashCode(this.menuAlignment.weight) * 31;
        int combined = HashHelper.combine(this.anchorAlignment.weight, result, 31);
        return Integer.hashCode(this.offset) + combined;
    }

    @Override
    public final String toString() {
        return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ")";
    }
}
