package unnamed;

/** rowMeasurePolicy under its minified name. */
public final class hv3 {
    private hv3() {
    }

    /** The policy of a row with this arrangement and alignment (equal inputs give equal policies). */
    public static iv3 a(HorizontalArrangement arrangement, VerticalAlignment alignment, ActionContext composer, int changed) {
        return new iv3(arrangement, alignment);
    }
}
