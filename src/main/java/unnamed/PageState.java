package unnamed;

/** PagerState under the name OnboardingContent uses. */
public interface PageState {
    int currentPage();
}
