package unnamed;

/** Icon caches and icons: the screens build monetizationOn and add on first use. */
public final class PaywallIcons {
    public static VectorIcon monetizationOn;
    public static VectorIcon add;

    private PaywallIcons() {
    }

    /** The currency picker's chevron. */
    public static VectorIcon chevron() {
        return MaterialIcons.keyboardArrowDown();
    }
}
