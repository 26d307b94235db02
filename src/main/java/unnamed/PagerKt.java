package unnamed;

/** HorizontalPager. */
public final class PagerKt {
    private PagerKt() {
    }

    /**
     * HorizontalPager(state, modifier, ..., pageContent): shows the state's current page (see
     * ComposeContainers.pager); the other parameters (spacing, page size, snapping, keys) keep
     * their defaults.
     */
    public static void a(float pageSpacing, int beyondViewportPageCount, int defaults, Object contentPadding,
            Object pageSize, Object pageContent, Object flingBehavior, ActionContext composer, Object modifier,
            Object verticalAlignment, Object key, Object pageNestedScrollConnection, Object state, Object snapPosition,
            Object overscrollEffect, boolean reverseLayout) {
        ComposeContainers.pager(composer, (PagerState) state, modifier, pageContent);
    }

    /** Kotlin's SetsKt.plus(set, elements). */
    public static java.util.Set<Object> k(java.util.Set<?> set, Iterable<?> elements) {
        return kotlin.collections.SetsKt.plus((java.util.Set<Object>) set, (Iterable<Object>) elements);
    }
}
