package unnamed;

/** The row measure policy (iv3) under the name some screens use. */
public interface RowLayoutPolicy extends LayoutPolicy {
}
