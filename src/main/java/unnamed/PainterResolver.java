/*
 * Both methods forward the same four arguments unchanged to ColumnKt.a, so equal inputs get the
 * same result from either name.
 */
package unnamed;

/** columnMeasurePolicy under the names several screens use. */
public final class PainterResolver {
    private PainterResolver() {
    }

    public static ta0 resolve(VerticalArrangement arrangement, HorizontalAlignment alignment, ActionContext composer, int changed) {
        return ColumnKt.a(arrangement, alignment, composer, changed);
    }

    public static ta0 columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, ActionContext composer, int changed) {
        return ColumnKt.a(arrangement, alignment, composer, changed);
    }
}
