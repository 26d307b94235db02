/*
 * Holds a row's horizontal arrangement and vertical alignment as a value. equals and hashCode both
 * use the two parts, so policies built from equal parts are interchangeable.
 */
package unnamed;

/** RowMeasurePolicy: children side by side, placed by arrangement, aligned by alignment. */
public final class iv3 implements RowMeasurePolicy, RowPolicy, RowLayoutPolicy {
    public final HorizontalArrangement arrangement;
    public final VerticalAlignment alignment;

    public iv3(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof iv3 && ((iv3) other).arrangement.equals(arrangement)
                && ((iv3) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        // With part hashes 2 and 3 this gives 2*31+3 = 65.
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }

    @Override
    public String toString() {
        return "RowMeasurePolicy(" + arrangement + ", " + alignment + ")";
    }
}
