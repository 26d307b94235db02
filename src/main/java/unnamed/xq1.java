package unnamed;

/**
 * Alignment.Companion under its minified names: B Start, C CenterHorizontally, d TopEnd, f Center,
 * y and z CenterVertically (both are read as "centerVertically" by their callers).
 */
public final class xq1 {
    public static final HorizontalAlignment B = BiasAlignment.Start;
    public static final HorizontalAlignment C = BiasAlignment.CenterHorizontally;
    public static final py d = BiasAlignment.TopEnd;
    public static final py f = BiasAlignment.Center;
    public static final VerticalAlignment y = BiasAlignment.CenterVertically;
    public static final VerticalAlignment z = BiasAlignment.CenterVertically;

    private xq1() {
    }
}
