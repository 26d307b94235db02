/*
 * Static Java-callable forwarders to Kotlin collection helpers; each returns what the wrapped
 * Kotlin function returns.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListExtensions {
    private ListExtensions() {
    }

    public static Object lastOrNull(List list) {
        // Yields null for an empty list instead of throwing.
        return CollectionsKt.lastOrNull(list);
    }

    public static List takeLast(int count, List list) {
        // The arguments are swapped for Kotlin's order; a count above the size gives the whole
        // list, and a negative one throws IllegalArgumentException.
        return CollectionsKt.takeLast(list, count);
    }

    /** joinToString with Kotlin's defaults; the bits of defaultMask say which arguments take them. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultMask) {
        return CollectionJoiner.joinToString(iterable, separator, prefix, postfix, transform, defaultMask);
    }
}
