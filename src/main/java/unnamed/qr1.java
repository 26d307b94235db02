package unnamed;

/** HorizontalAlignElement under its minified name: a column child's own alignment (ColumnScope.align). */
public final class qr1 implements Modifier.Element {
    public final ny alignment;

    public qr1(ny alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qr1 && ((qr1) other).alignment.equals(alignment);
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
