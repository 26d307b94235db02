package unnamed;

/** background(color, shape) under the name PaywallContent uses. */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static UiModifier background(Modifier modifier, long color, Object shape) {
        return Background.background(modifier, color, shape);
    }
}
