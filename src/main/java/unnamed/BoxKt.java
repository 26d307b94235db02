/*
 * Builds a new sm2 from the alignment and the propagateMinConstraints flag on every call.
 */
package unnamed;

/** maybeCachedBoxMeasurePolicy. */
public final class BoxKt {
    private BoxKt() {
    }

    public static sm2 c(py alignment, boolean propagateMinConstraints) {
        return new sm2(alignment, propagateMinConstraints);
    }
}
