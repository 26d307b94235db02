package unnamed;

/** A query's ordering: the column and its direction. */
public final class SortSpec {
    /** A column that can be ordered by. */
    public interface Column {
        String columnName();
    }

    public final Column column;
    public final SortDirection direction;

    public SortSpec(Column column, SortDirection direction) {
        this.column = column;
        this.direction = direction;
    }
}
