package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection extensions (CollectionsKt) under the callers' names. */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** collection + elements */
    public static List join(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** joinToString with Kotlin's defaults; the bits of defaultMask say which arguments take them. */
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultMask) {
        return joinToString(iterable, separator, prefix, postfix, transform, defaultMask);
    }

    /** joinToString with Kotlin's defaults; the bits of defaultMask say which arguments take them. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            separator = ", ";
        }
        if ((defaultMask & 2) != 0) {
            prefix = "";
        }
        if ((defaultMask & 4) != 0) {
            postfix = "";
        }
        if ((defaultMask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
