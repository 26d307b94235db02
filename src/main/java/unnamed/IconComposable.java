/*
 * Gives Material3's Icon two entry points, one with a lower-case and one with an upper-case name;
 * both forward every argument unchanged to IconKt.a.
 */
package unnamed;

/** Material3 Icon under the name PaywallContent and ComposableLambdaWrapper use (see IconKt.a). */
public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(Object icon, String contentDescription, Modifier modifier, long tint, ActionContext composer,
            int changed, int defaults) {
        // IconKt.a reads the default bits, dropping the modifier when bit 2 is set and the tint
        // when bit 3 is set.
        IconKt.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void Icon(Object icon, String contentDescription, Modifier modifier, long tint, ActionContext composer,
            int changed, int defaults) {
        IconKt.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
