package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's list builders under the callers' names. */
public final class ListFactory {
    private ListFactory() {
    }

    public static StringList newStringList() {
        return new StringList();
    }

    /** Ends a buildList { } block: a read-only copy of what was added. */
    public static List<String> copyToList(StringList builder) {
        return CollectionsKt.toList(builder);
    }

    public static <T> List<T> singleList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfArray(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
