package unnamed;

/** The column measure policy (ta0) under the name some screens use. */
public interface ColumnLayoutPolicy extends LayoutPolicy {
}
