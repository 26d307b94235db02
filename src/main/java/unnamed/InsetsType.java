package unnamed;

/** A kind of window insets (WindowInsets.Type mask): what windowInsetsPadding pads by. */
public final class InsetsType {
    public static final InsetsType STATUS_BARS = new InsetsType(InsetsPaddingElement.STATUS_BARS);
    public static final InsetsType NAVIGATION_BARS = new InsetsType(InsetsPaddingElement.NAVIGATION_BARS);
    public static final InsetsType SYSTEM_BARS = new InsetsType(InsetsPaddingElement.SYSTEM_BARS);
    public static final InsetsType IME = new InsetsType(InsetsPaddingElement.IME);

    public final int typeMask;

    public InsetsType(int typeMask) {
        this.typeMask = typeMask;
    }

    /** modifier padded by these insets. */
    public Modifier padding(Modifier modifier) {
        return modifier.then(new InsetsPaddingElement(typeMask));
    }
}
