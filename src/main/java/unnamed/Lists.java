/*
 * Static list helpers over Kotlin's collections: asList wraps an array and of builds a read-only
 * list from varargs.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List of(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
