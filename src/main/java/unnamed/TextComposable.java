/*
 * Two static entry points, text and Text, forward every argument unchanged to TextKt.b, so either
 * spelling draws the same Material3 text.
 */
package unnamed;

/** Material3 Text under the names most screens use (see TextKt.b). */
public final class TextComposable {
    private TextComposable() {
    }

    /**
     * defaults is the default-argument mask TextKt.b reads: per its comment, bit 2 marks color as
     * defaulted, which then becomes 0 whatever is passed.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object fontFamily, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, ActionContext composer, int changed, int changed1, int defaults) {
        TextKt.b(text, modifier, color, fontSize, fontWeight, letterSpacing, fontFamily, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Same body as text; the two differ only in name, so behaviour changes belong in TextKt.b.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object fontFamily, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, ActionContext composer, int changed, int changed1, int defaults) {
        TextKt.b(text, modifier, color, fontSize, fontWeight, letterSpacing, fontFamily, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
