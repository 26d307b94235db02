/*
 * Lets Java call Kotlin's collection plus and toSet on any Iterable.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class IterableOps {
    private IterableOps() {
    }

    // first + second
    public static List concat(Iterable first, Iterable second) {
        // Returns a new list with every element of first, followed by every element of second.
        return CollectionsKt.plus(first, second);
    }

    // elements.toSet(): duplicates dropped, first-seen order kept.
    public static Set toDistinctSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
