package unnamed;

/** BoxChildDataElement under its minified name: where a child sits in its Box (BoxScope.align). */
public final class yz implements Modifier.Element {
    public final py alignment;
    public final boolean matchParentSize;

    public yz(py alignment) {
        this(alignment, false);
    }

    public yz(py alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yz && ((yz) other).alignment.equals(alignment)
                && ((yz) other).matchParentSize == matchParentSize;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(matchParentSize);
    }

    @Override
    public String toString() {
        return "align(" + alignment + ")";
    }
}
