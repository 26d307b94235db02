package unnamed;

/** PagerState as rememberPagerState (l83.b) returns it. */
public interface rr0 extends j83 {
}
