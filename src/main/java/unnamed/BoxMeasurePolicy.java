package unnamed;

/** The box measure policy (sm2) under the name some screens use. */
public interface BoxMeasurePolicy extends LayoutPolicy {
    static sm2 create(py alignment, boolean propagateMinConstraints) {
        return a00.c(alignment, propagateMinConstraints);
    }
}
