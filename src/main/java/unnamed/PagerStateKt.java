/*
 * Forwards rememberPagerState to ComposeContainers and ignores changed and defaults.
 */
package unnamed;

/** rememberPagerState. */
public final class PagerStateKt {
    private PagerStateKt() {
    }

    /** rememberPagerState(initialPage, initialPageOffsetFraction = 0, pageCount). */
    public static rr0 b(int initialPage, lk1 pageCount, ActionContext composer, int changed, int defaults) {
        return ComposeContainers.rememberPagerState(initialPage, pageCount, composer);
    }
}
