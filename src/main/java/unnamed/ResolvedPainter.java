package unnamed;

/** The column measure policy (ta0) under the name the entry and category screens use. */
public interface ResolvedPainter extends ColumnMeasurePolicy {
}
