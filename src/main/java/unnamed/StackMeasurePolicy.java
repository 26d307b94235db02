package unnamed;

/** The box measure policy (sm2) under the name some screens use. */
public interface StackMeasurePolicy extends LayoutPolicy {
}
