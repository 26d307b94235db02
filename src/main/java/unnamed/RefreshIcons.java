package unnamed;

/** The Outlined.Refresh icon, built on first use. */
public final class RefreshIcons {
    public static VectorIcon refresh;

    private RefreshIcons() {
    }
}
