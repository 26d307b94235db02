package unnamed;

/** Kotlin's CollectionsKt (collectionSizeOrDefault) under its minified name. */
public final class x90 {
    private x90() {
    }

    /** The iterable's size when it is a collection, else the default. */
    public static int j0(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
