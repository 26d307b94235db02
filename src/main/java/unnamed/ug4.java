package unnamed;

/** Minified string helper: s concatenates a string and a value. */
public final class ug4 {
    private ug4() {
    }

    public static String s(String prefix, Object value) {
        return prefix + value;
    }
}
