package unnamed;

/** RectangleShape, the default shape of a background, under two names. */
public final class BackgroundColors {
    public static final RoundShape rectangle = RoundShape.RECTANGLE;
    public static final RoundShape DEFAULT = RoundShape.RECTANGLE;

    private BackgroundColors() {
    }
}
