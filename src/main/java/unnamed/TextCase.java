/*
 * Exposes Kotlin's locale-aware Char.titlecase to Java, returning a String.
 */
package unnamed;

import java.util.Locale;
import kotlin.text.CharsKt;

public final class TextCase {
    private TextCase() {
    }

    public static String titlecase(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }
}
