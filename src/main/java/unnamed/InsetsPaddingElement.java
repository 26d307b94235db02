package unnamed;

/**
 * windowInsetsPadding: padding by the window's insets of the given WindowInsetsCompat type mask
 * (system bars, IME...), read from the view when it is laid out.
 */
public final class InsetsPaddingElement implements Modifier.Element {
    public static final int SYSTEM_BARS = 7;
    public static final int NAVIGATION_BARS = 2;
    public static final int STATUS_BARS = 1;
    public static final int IME = 8;

    public final int typeMask;

    public InsetsPaddingElement(int typeMask) {
        this.typeMask = typeMask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsPaddingElement && ((InsetsPaddingElement) other).typeMask == typeMask;
    }

    @Override
    public int hashCode() {
        return typeMask;
    }

    @Override
    public String toString() {
        return "windowInsetsPadding(" + typeMask + ")";
    }
}
