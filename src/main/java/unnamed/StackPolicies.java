package unnamed;

/** maybeCachedBoxMeasurePolicy under the name ContentRenderer uses. */
public final class StackPolicies {
    private StackPolicies() {
    }

    public static sm2 measurePolicy(py alignment, boolean propagateMinConstraints) {
        return BoxKt.c(alignment, propagateMinConstraints);
    }
}
