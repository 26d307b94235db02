package unnamed;

/** columnMeasurePolicy. */
public final class ColumnKt {
    private ColumnKt() {
    }

    /** The policy of a column with this arrangement and alignment (equal inputs give equal policies). */
    public static ta0 a(VerticalArrangement arrangement, HorizontalAlignment alignment, ActionContext composer, int changed) {
        return new ta0(arrangement, alignment);
    }
}
