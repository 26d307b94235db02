package unnamed;

/** The row measure policy (iv3) under the name some screens use. */
public interface RowMeasurePolicy extends LayoutPolicy {
}
