package unnamed;

/** PagerState as rememberPagerState (PagerStateKt.b) returns it. */
public interface rr0 extends j83 {
}
