package unnamed;

/** Where a document is: the path of its collection. */
public final class DocumentRef {
    private final CollectionPath collection;

    public DocumentRef(CollectionPath collection) {
        this.collection = collection;
    }

    public CollectionPath path() {
        return collection;
    }
}
