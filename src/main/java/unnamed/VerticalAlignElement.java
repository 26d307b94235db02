/*
 * Wraps a vertical alignment as a modifier element whose equality and hash follow the alignment,
 * so two elements with equal alignments count as the same modifier.
 */
package unnamed;

/** A row child's own vertical alignment (RowScope.align). */
public final class VerticalAlignElement implements Modifier.Element {
    public final VerticalAlignment alignment;

    public VerticalAlignElement(VerticalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignElement && ((VerticalAlignElement) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public String toString() {
        return "align(" + alignment + ")";
    }
}
