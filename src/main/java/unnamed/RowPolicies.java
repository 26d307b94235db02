package unnamed;

/** rowMeasurePolicy under the name OnboardingContent and PaywallContent use. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static iv3 rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, ActionContext composer, int changed) {
        return RowKt.a(arrangement, alignment, composer, changed);
    }
}
