package unnamed;

/** Kotlin's StringsKt under its minified name. */
public final class uh4 {
    private uh4() {
    }

    /** isBlank. */
    public static boolean j0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
