/*
 * Forwards every argument to RowKt.a, which builds a new row measure policy from arrangement and
 * alignment.
 */
package unnamed;

/** rowMeasurePolicy under the name ScreenLambda uses. */
public final class RowLayout {
    private RowLayout() {
    }

    public static iv3 measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, ActionContext composer, int changed) {
        return RowKt.a(arrangement, alignment, composer, changed);
    }
}
