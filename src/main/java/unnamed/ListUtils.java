package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's list functions under the callers' names. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** The list a buildList { } block fills. */
    public static List newListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    /** Ends a buildList { } block: the filled list, read-only from now on. */
    public static List buildList(List builder) {
        return CollectionsKt.build(builder);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
