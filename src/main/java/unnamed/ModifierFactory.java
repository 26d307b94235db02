/*
 * Gathers modifier constants and small helpers that add a size or padding element to a chain
 * through Modifier.then. Each result is cast to UiModifier, which holds because every modifier
 * implements that spelling.
 */
package unnamed;

/** The empty modifier and the size and padding modifiers under the names some screens use. */
public final class ModifierFactory {
    public static final xq2 DEFAULT = xq2.a;
    public static final xq2 empty = xq2.a;
    public static final xq2 root = xq2.a;
    public static final FillElement fillWidth = SizeKt.a;
    /**
     * fillMax, fillMaxSize and fillSize are the same SizeKt.b object, so they compare equal by
     * identity.
     */
    public static final FillElement fillMax = SizeKt.b;
    public static final FillElement fillMaxSize = SizeKt.b;
    public static final FillElement fillSize = SizeKt.b;

    private ModifierFactory() {
    }

    public static UiModifier height(Modifier modifier, float height) {
        return (UiModifier) modifier.then(SizeElement.height(height));
    }

    /** Modifier.height(dp). */
    public static UiModifier height(float height) {
        // Starts the chain from xq2.a.
        return height(xq2.a, height);
    }

    /** Modifier.width(dp). */
    public static UiModifier width(float width) {
        return (UiModifier) xq2.a.then(SizeElement.width(width));
    }

    public static UiModifier size(Modifier modifier, float size) {
        // Uses the one value for both sides, so size(m, 24f) gives a 24 by 24 box.
        return (UiModifier) modifier.then(SizeElement.size(size, size));
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return Padding.paddingAll(modifier, all);
    }

    /** materializeModifier. */
    public static UiModifier materialize(ActionContext composer, Modifier modifier) {
        return (UiModifier) jm2.y(composer, modifier);
    }
}
