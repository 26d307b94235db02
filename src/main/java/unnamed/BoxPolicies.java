package unnamed;

/** maybeCachedBoxMeasurePolicy under the name PaywallContent uses. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static sm2 boxPolicy(py alignment, boolean propagateMinConstraints) {
        return BoxKt.c(alignment, propagateMinConstraints);
    }
}
