package unnamed;

/** maybeCachedBoxMeasurePolicy under its minified name. */
public final class a00 {
    private a00() {
    }

    public static sm2 c(py alignment, boolean propagateMinConstraints) {
        return new sm2(alignment, propagateMinConstraints);
    }
}
