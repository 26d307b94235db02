package unnamed;

/** Color.Black under its minified name. */
public final class ca0 {
    public static final long b = Colors.Black;

    private ca0() {
    }
}
