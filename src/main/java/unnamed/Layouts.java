package unnamed;

/** maybeCachedBoxMeasurePolicy under the name LambdaDispatcher uses. */
public final class Layouts {
    private Layouts() {
    }

    public static sm2 boxPolicy(py alignment, boolean propagateMinConstraints) {
        return BoxKt.c(alignment, propagateMinConstraints);
    }
}
