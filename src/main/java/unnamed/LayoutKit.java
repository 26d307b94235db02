/*
 * Stateless forwarders for screen code. Each padding helper passes its arguments straight to the
 * matching Padding method, image calls ComposeUi.image with the composer first and 0L last, and
 * screenContainer calls ComposeContainers.boxWithConstraints with false before the content.
 */
package unnamed;

/** Arrangements, padding and Image under the names OnboardingContent and PaywallContent use. */
public final class LayoutKit {
    /**
     * These are read once when the class loads, so every caller gets the same Arrangement and
     * InsetsType objects as the originals.
     */
    public static final Arrangement arrangeTop = Arrangement.Top;
    public static final Arrangement arrangeStart = Arrangement.Start;
    public static final Arrangement arrangeCenter = Arrangement.Center;
    /** WindowInsets.navigationBars. */
    public static final InsetsType insets = InsetsType.NAVIGATION_BARS;

    private LayoutKit() {
    }

    /**
     * paddingAll and paddingXY take no defaults mask, unlike symmetricPadding and padding below.
     */
    public static UiModifier paddingAll(Modifier modifier, float all) {
        return Padding.paddingAll(modifier, all);
    }

    public static UiModifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return Padding.symmetric(modifier, horizontal, vertical);
    }

    /**
     * The defaults mask is forwarded untouched; this class neither reads nor checks it.
     */
    public static UiModifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Padding.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /**
     * Keeps the start, top, end, bottom order that Padding.only receives, and again passes
     * defaults on unchanged.
     */
    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Padding.only(modifier, start, top, end, bottom, defaults);
    }

    public static UiModifier paddingValues(Modifier modifier, Scope padding) {
        return Padding.padding(modifier, padding);
    }

    public static UiModifier withInsets(Modifier modifier, InsetsType insets) {
        return Padding.withInsets(modifier, insets);
    }

    /** Image(painter, modifier, contentDescription, alpha): a placeholder of the modifier's size. */
    public static void image(Object painter, Modifier modifier, String contentDescription, float alpha,
            ActionContext composer, int changed) {
        ComposeUi.image(composer, painter, contentDescription, modifier, 0L);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content): see ComposeContainers.boxWithConstraints. */
    public static void screenContainer(Modifier modifier, py contentAlignment, Object content, ActionContext composer,
            int changed) {
        ComposeContainers.boxWithConstraints(composer, modifier, contentAlignment, false, content);
    }
}
