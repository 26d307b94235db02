package unnamed;

import kotlin.jvm.functions.Function1;

/** Minified collection helpers: A0 is joinToString, w0 getOrNull. */
public final class w90 {
    private w90() {
    }

    public static String A0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultMask) {
        return CollectionJoiner.joinToString(iterable, separator, prefix, postfix, transform, defaultMask);
    }

    /** getOrNull(index): the element at the index, null outside the list. */
    public static Object w0(int index, java.util.List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
