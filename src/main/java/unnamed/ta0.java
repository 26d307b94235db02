/*
 * Holds a column's vertical arrangement and horizontal alignment with value equality, so two
 * policies built from equal parts compare and hash alike.
 */
package unnamed;

/** ColumnMeasurePolicy: children one under another, placed by arrangement, aligned by alignment. */
public final class ta0 implements ColumnMeasurePolicy, ColumnLayoutPolicy, ColumnPolicy, ResolvedPainter {
    public final VerticalArrangement arrangement;
    public final HorizontalAlignment alignment;

    public ta0(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ta0 && ((ta0) other).arrangement.equals(arrangement)
                && ((ta0) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        // Combines both hashes as 31 times the arrangement's plus the alignment's, matching
        // equals, which compares the same two fields.
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }

    @Override
    public String toString() {
        return "ColumnMeasurePolicy(" + arrangement + ", " + alignment + ")";
    }
}
