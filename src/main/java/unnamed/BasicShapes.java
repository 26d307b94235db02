package unnamed;

/** RectangleShape, the default shape of a background. */
public final class BasicShapes {
    public static final RoundShape DEFAULT = RoundShape.RECTANGLE;

    private BasicShapes() {
    }
}
