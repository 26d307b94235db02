package unnamed;

/** A row, column or box measure policy, under the name several screens use for any of them. */
public interface LayoutPolicy extends MeasurePolicy {
}
