package unnamed;

/** rememberPagerState under its minified name. */
public final class l83 {
    private l83() {
    }

    /** rememberPagerState(initialPage, initialPageOffsetFraction = 0, pageCount). */
    public static rr0 b(int initialPage, lk1 pageCount, ActionContext composer, int changed, int defaults) {
        return ComposeContainers.rememberPagerState(initialPage, pageCount, composer);
    }
}
