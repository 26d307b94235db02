package unnamed;

/** require(...) failures under their minified name. */
public final class hw1 {
    private hw1() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
