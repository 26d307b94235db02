package unnamed;

/** The direction of a query's ordering. */
public enum SortDirection {
    ASCENDING,
    DESCENDING
}
