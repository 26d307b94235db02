/*
 * Static Java entry points onto Kotlin's CharSequence helpers in StringsKt; indexOf first applies
 * a default-argument mask.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextOps {
    private TextOps() {
    }

    // text.indexOf(string, startIndex, ignoreCase): bit 2 of mask starts at 0, bit 4 matches case.
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // For example, mask 6 with startIndex 5 and ignoreCase true searches from 0, matching
        // case; mask 0 uses both arguments as given.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static boolean regionMatches(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
