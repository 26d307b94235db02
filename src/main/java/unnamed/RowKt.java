package unnamed;

/** rowMeasurePolicy. */
public final class RowKt {
    private RowKt() {
    }

    /** The policy of a row with this arrangement and alignment (equal inputs give equal policies). */
    public static iv3 a(HorizontalArrangement arrangement, VerticalAlignment alignment, ActionContext composer, int changed) {
        return new iv3(arrangement, alignment);
    }
}
