/*
 * Two names for one column measure policy. Both forward unchanged to ColumnKt.a, which builds a
 * ta0 from the arrangement and alignment alone and never reads composer or changed.
 */
package unnamed;

/** columnMeasurePolicy under the names ContentRenderer and OnboardingContent use. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ta0 columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, ActionContext composer, int changed) {
        return ColumnKt.a(arrangement, alignment, composer, changed);
    }

    public static ta0 columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, ActionContext composer, int changed) {
        return ColumnKt.a(arrangement, alignment, composer, changed);
    }
}
