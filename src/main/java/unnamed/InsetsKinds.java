/*
 * Holds one shared InsetsKind for each kind of window insets. Each is named by the string its
 * toString returns, so callers compare and print kinds through these constants.
 */
package unnamed;

/** The kinds of window insets. */
public final class InsetsKinds {
    public static final InsetsKind statusBars = new InsetsKind("statusBars");
    public static final InsetsKind navigationBars = new InsetsKind("navigationBars");
    public static final InsetsKind captionBar = new InsetsKind("captionBar");
    public static final InsetsKind ime = new InsetsKind("ime");
    public static final InsetsKind systemGestures = new InsetsKind("systemGestures");
    public static final InsetsKind mandatorySystemGestures = new InsetsKind("mandatorySystemGestures");
    public static final InsetsKind tappableElement = new InsetsKind("tappableElement");
    public static final InsetsKind displayCutout = new InsetsKind("displayCutout");
    public static final InsetsKind waterfall = new InsetsKind("waterfall");

    /**
     * Private, so the kinds are reached only as static fields and not through an instance.
     */
    private InsetsKinds() {
    }
}
