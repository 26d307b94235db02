package unnamed;

public final class Icons {
    private Icons() {
    }

    /** The "upgrade plan" row's icon. */
    public static VectorIcon planIcon() {
        return MaterialIcons.starOutline();
    }
}
