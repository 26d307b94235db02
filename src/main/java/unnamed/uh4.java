package unnamed;

/** Minified string helpers: z0 is take(n), j0 isBlank. */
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
}
