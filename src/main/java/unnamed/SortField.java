package unnamed;

/** One ordering of a query (OrderBy): the field, and the direction (ASCENDING or DESCENDING). */
public final class SortField {
    public static final int ASCENDING = 1;
    public static final int DESCENDING = -1;

    public final int direction;
    public final SortKey key;

    public SortField(int direction, SortKey key) {
        this.direction = direction;
        this.key = key;
    }
}
