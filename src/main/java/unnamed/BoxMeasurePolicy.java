package unnamed;

/** The box measure policy (sm2) under the name some screens use. */
public interface BoxMeasurePolicy extends LayoutPolicy {
    static sm2 create(py alignment, boolean propagateMinConstraints) {
        return BoxKt.c(alignment, propagateMinConstraints);
    }
}
