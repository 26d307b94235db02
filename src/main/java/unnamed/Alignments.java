/*
 * Gathers fixed bias alignments under the names its callers use. Several names share one object.
 */
package unnamed;

/** Alignment.Companion under the names OnboardingContent, ScreenLambda and LambdaDispatcher use. */
public final class Alignments {
    public static final BiasAlignment.Horizontal start = BiasAlignment.Start;
    public static final HorizontalAlign centerHorizontally = BiasAlignment.CenterHorizontally;
    public static final VerticalAlign centerVertically = BiasAlignment.CenterVertically;
    /**
     * Same object as centerVertically.
     */
    public static final VerticalAlign centerVertical = BiasAlignment.CenterVertically;
    public static final Alignment topStart = BiasAlignment.TopStart;
    public static final Alignment topEnd = BiasAlignment.TopEnd;
    /**
     * Same object as topEnd, so corner is the top-end alignment.
     */
    public static final Alignment corner = BiasAlignment.TopEnd;

    private Alignments() {
    }
}
