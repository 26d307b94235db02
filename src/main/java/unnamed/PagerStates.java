package unnamed;

/** rememberPagerState under the name ContentRenderer and TransactionEditComposable use. */
public final class PagerStates {
    private PagerStates() {
    }

    /** rememberPagerState(initialPage, initialPageOffsetFraction = 0, pageCount). */
    public static PagerState remember(int initialPage, ActionCallback pageCount, ActionContext composer, int changed,
            int defaults) {
        return ComposeContainers.rememberPagerState(initialPage, pageCount, composer);
    }
}
