package unnamed;

/** The size modifiers under the names PaywallContent and ContentRenderer use. */
public final class SizeModifiers {
    public static final FillElement fillWidth = SizeKt.a;
    public static final FillElement fillSize = SizeKt.b;

    private SizeModifiers() {
    }

    public static UiModifier height(Modifier modifier, float height) {
        return (UiModifier) modifier.then(SizeElement.height(height));
    }

    /** heightIn(min, max) with defaults (bit 0 min, bit 1 max: unspecified). */
    public static UiModifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return (UiModifier) SizeKt.e(modifier, min, max, defaults);
    }

    public static UiModifier size(Modifier modifier, float size) {
        return (UiModifier) modifier.then(SizeElement.size(size, size));
    }

    /** Modifier.width(dp). */
    public static UiModifier width(float width) {
        return (UiModifier) xq2.a.then(SizeElement.width(width));
    }
}
