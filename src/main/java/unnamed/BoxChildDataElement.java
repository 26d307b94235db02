/*
 * A modifier element carrying a child's alignment and a matchParentSize flag, compared and hashed
 * by both values.
 */
package unnamed;

/** BoxChildDataElement: where a child sits in its Box (BoxScope.align). */
public final class BoxChildDataElement implements Modifier.Element {
    public final py alignment;
    public final boolean matchParentSize;

    public BoxChildDataElement(py alignment) {
        // The one-argument form leaves matchParentSize false.
        this(alignment, false);
    }

    public BoxChildDataElement(py alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public boolean equals(Object other) {
        // Alignment must be non-null: equals calls it on the other element, and hashCode calls it
        // on this one.
        return other instanceof BoxChildDataElement && ((BoxChildDataElement) other).alignment.equals(alignment)
                && ((BoxChildDataElement) other).matchParentSize == matchParentSize;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(matchParentSize);
    }

    @Override
    public String toString() {
        // Only the alignment appears in the text; matchParentSize is left out.
        return "align(" + alignment + ")";
    }
}
