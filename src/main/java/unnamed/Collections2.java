package unnamed;

import kotlin.collections.CollectionsKt;

public final class Collections2 {
    private Collections2() {
    }

    /** collectionSizeOrDefault: the size of a collection, or the default for any other iterable. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
