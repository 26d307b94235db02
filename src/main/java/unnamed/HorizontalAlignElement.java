/*
 * Wraps a column child's horizontal alignment as a modifier element; equality and hash come from
 * the alignment alone, so two elements with equal alignments compare equal.
 */
package unnamed;

/** HorizontalAlignElement: a column child's own alignment (ColumnScope.align). */
public final class HorizontalAlignElement implements Modifier.Element {
    public final HorizontalAlignment alignment;

    public HorizontalAlignElement(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignElement && ((HorizontalAlignElement) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which also compares only the alignment.
        return alignment.hashCode();
    }

    @Override
    public String toString() {
        return "align(" + alignment + ")";
    }
}
