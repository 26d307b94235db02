package unnamed;

/** maybeCachedBoxMeasurePolicy under the name TransactionEditComposable uses. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static sm2 measurePolicy(py alignment, boolean propagateMinConstraints) {
        return BoxKt.c(alignment, propagateMinConstraints);
    }
}
