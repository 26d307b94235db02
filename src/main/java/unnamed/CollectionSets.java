package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class CollectionSets {
    private CollectionSets() {
    }

    // elements.toSet()
    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
