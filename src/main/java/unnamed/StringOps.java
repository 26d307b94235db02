/*
 * Forwards prefix tests and literal replacement to Kotlin's text library.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Every occurrence of oldValue replaced, case sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        // oldValue is matched as plain text, not a pattern; "a.b" with "." and "-" gives "a-b".
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
