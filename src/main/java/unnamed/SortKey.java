package unnamed;

/** The field path a query orders by; PRIMARY is the document key. */
public final class SortKey extends FieldName {
    public static final SortKey PRIMARY = new SortKey("__name__");

    public SortKey(String path) {
        super(path);
    }
}
