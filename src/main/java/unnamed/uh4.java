package unnamed;

/** Minified string helpers: z0 is take(n), j0 isBlank, u0 split, q0 removePrefix. */
public final class uh4 {
    private uh4() {
    }

    public static String z0(int n, String text) {
        return text.substring(0, Math.min(n, text.length()));
    }

    public static boolean j0(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** split(*delimiters), called through split$default (mask 6: ignoreCase and limit left as default). */
    public static java.util.List<String> u0(CharSequence text, char[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** removePrefix(prefix) */
    public static String q0(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }
}
