package unnamed;

/** Color.Black under the names the icon builders use. */
public final class ColorValues {
    public static final long black = Colors.Black;
    public static final long DEFAULT_ICON_COLOR = Colors.Black;

    private ColorValues() {
    }
}
