/*
 * Passes a suffix test on to Kotlin's String.endsWith.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // With ignoreCase true, "Data.CSV" ends with ".csv".
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
