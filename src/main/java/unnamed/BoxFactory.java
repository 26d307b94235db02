/*
 * Passes the arrangement, alignment, composer and changed flags straight to RowKt.a and returns
 * its iv3.
 */
package unnamed;

/** rowMeasurePolicy under the name ContentRenderer uses. */
public final class BoxFactory {
    private BoxFactory() {
    }

    public static iv3 rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, ActionContext composer, int changed) {
        return RowKt.a(arrangement, alignment, composer, changed);
    }
}
