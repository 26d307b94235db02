/*
 * Passes trimming and substring search on to Kotlin's text functions.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        // An empty other counts as contained in any text.
        return StringsKt.contains(text, other, ignoreCase);
    }
}
