package unnamed;

/** maybeCachedBoxMeasurePolicy under the name ScreenLambda and ComposeSwitchLambda use. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static sm2 measurePolicy(py alignment, boolean propagateMinConstraints) {
        return BoxKt.c(alignment, propagateMinConstraints);
    }
}
