package unnamed;

/** Arrangement objects and scrolling under their minified names. */
public final class z66 {
    /** Arrangement.Top, Arrangement.Start and Arrangement.Center. */
    public static final kp e = Arrangement.Top;
    public static final jp c = Arrangement.Start;
    public static final Arrangement f = Arrangement.Center;

    private z66() {
    }

    /** rememberScrollState(). */
    public static ScrollState V(ActionContext composer) {
        return ScrollState.remember(composer);
    }

    /** verticalScroll(state). */
    public static ar2 X(Modifier modifier, ScrollState state) {
        return (ar2) modifier.then(new ScrollElement(state, true, true));
    }
}
