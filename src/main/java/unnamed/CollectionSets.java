/*
 * Converts any Iterable to a Set through Kotlin's toSet, so duplicate elements collapse into one.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class CollectionSets {
    private CollectionSets() {
    }

    // elements.toSet()
    public static <T> Set<T> toSet(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }
}
