package unnamed;

/** Minified helpers: d is RectangleShape. */
public final class s44 {
    public static final RoundShape d = RoundShape.RECTANGLE;

    private s44() {
    }
}
