/*
 * Holds three arrangement constants and three static forwards. V remembers a ScrollState in the
 * composer, X chains a ScrollElement for a given state onto a modifier, and g hands a lazy list's
 * arguments to ComposeContainers.lazyList.
 */
package unnamed;

/** Arrangement objects and scrolling under their minified names. */
public final class z66 {
    /** Arrangement.Top, Arrangement.Start and Arrangement.Center. */
    public static final VerticalArrangement e = Arrangement.Top;
    public static final HorizontalArrangement c = Arrangement.Start;
    public static final Arrangement f = Arrangement.Center;

    private z66() {
    }

    /** rememberScrollState(). */
    public static ScrollState V(ActionContext composer) {
        return ScrollState.remember(composer);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, reverseLayout, overscrollEffect, content): see ComposeContainers.lazyList.
     */
    public static void g(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscrollEffect,
            kotlin.jvm.functions.Function1<?, ?> content, ActionContext composer, int changed, int defaults) {
        // The state reaches lazyList only when it is a LazyListState; any other value, null
        // included, is passed as null.
        ComposeContainers.lazyList(composer, modifier, state instanceof LazyListState ? (LazyListState) state : null,
                contentPadding, true, verticalArrangement, horizontalAlignment, true, content);
    }

    /** verticalScroll(state). */
    public static ar2 X(Modifier modifier, ScrollState state) {
        // The result of then is cast to ar2, so the chained modifier has to be of that type.
        return (ar2) modifier.then(new ScrollElement(state, true, true));
    }
}
