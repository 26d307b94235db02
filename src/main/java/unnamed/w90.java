package unnamed;

import kotlin.jvm.functions.Function1;

/** Minified collection helpers: A0 is joinToString. */
public final class w90 {
    private w90() {
    }

    public static String A0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultMask) {
        return CollectionJoiner.joinToString(iterable, separator, prefix, postfix, transform, defaultMask);
    }
}
