package unnamed;

/** A field's path in a document (FieldPath); the reserved paths name document metadata. */
public class FieldName {
    /** The document's full name (its key). */
    public static final FieldName DOCUMENT_NAME = new FieldName("__name__");
    /** The document's id, the last segment of its name. */
    public static final FieldName DOCUMENT_ID = new FieldName("__id__");
    /** When the document was last written. */
    public static final FieldName UPDATE_TIME = new FieldName("__update_time__");

    private final String path;

    public FieldName(String path) {
        this.path = path;
    }

    public String asString() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldName && ((FieldName) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
