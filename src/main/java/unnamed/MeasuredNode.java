package unnamed;

/** A node being measured: the constraints it is measured under (packed). */
public final class MeasuredNode {
    private final long constraints;

    public MeasuredNode(long constraints) {
        this.constraints = constraints;
    }

    public long getConstraints() {
        return constraints;
    }
}
