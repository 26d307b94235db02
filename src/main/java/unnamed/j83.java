package unnamed;

/** PagerState as ScreenContent's pager content reads it: k() is currentPage. */
public interface j83 {
    int k();
}
