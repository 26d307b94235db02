/*
 * Emptiness, trimming and substring checks on CharSequence.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringTools {
    private StringTools() {
    }

    public static boolean isEmpty(CharSequence text) {
        // Only the length is checked, so "  " is not empty.
        return text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        // Set ignoreCase to match letters regardless of case.
        return StringsKt.contains(text, other, ignoreCase);
    }
}
